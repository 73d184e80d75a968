/*
 * Handles the advanced filter screen's effects, and index picks the role of each instance. Index 0
 * takes a SettingAction and does one of three things: it edits the view model's section filters
 * and states, commits them into sharedFilter, or opens the area or store picker. Indices 1 and 2
 * are the result callbacks that the picker branches register before they navigate. Edits stay in
 * the view model until ApplyFilterAction copies them into sharedFilter, and each edit ends with
 * updateHasActiveFilter. Both close paths post a Boolean under
 * KEY_ADVANCED_FILTER_IS_SUBMIT_RESULT and then navigate up.
 */
package app.stationmap.filter

import uistate.EntryFormatter
import uistate.StationTypeToken
import app.navigation2.DeepLinkNavigate
import app.navigation2.StationAreaFilterDestination
import app.navigation2.StationStoreFilterDestination
import com.galrifen.android.core.navigator.StationAreaFilterRoute
import com.galrifen.android.core.navigator.StationStoreFilterRoute
import com.galrifen.android.stationmap.domain.model.filter.AreaInfoEntity
import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOption
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy

class FilterEffectHandler(private val viewModel: FilterViewModel, private val index: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // Index 0 accepts only SettingAction values; any other argument fails this cast
                // with ClassCastException.
                val action = p1 as SettingAction;

                when (action) {
                    is ApplyFilterAction -> {
                        // Each section writes its working selection into sharedFilter; the area
                        // and store selections come from the two states instead of a section.
                        viewModel.stationFilter.applyTo(viewModel.sharedFilter)
                        viewModel.brandFilter.applyTo(viewModel.sharedFilter)
                        viewModel.fuelFilter.applyTo(viewModel.sharedFilter)
                        viewModel.sharedFilter.areaFilter = viewModel.categoryState.value
                        viewModel.sharedFilter.flagSelection = viewModel.subCategoryState.value
                        viewModel.serviceFilter.applyTo(viewModel.sharedFilter)
                        viewModel.paymentFilter.applyTo(viewModel.sharedFilter)
                        viewModel.amenityFilter.applyTo(viewModel.sharedFilter)
                        // This runs after the sections are applied, so these false values are the
                        // last write for each flag; ClearAllAction is what fills pendingFlags.
                        viewModel.pendingFlags.forEach {
                            viewModel.sharedFilter.setFlag(it, false)
                        }
                        // true marks the filter as applied, and it is posted while this screen is
                        // still current, before navigateUp.
                        viewModel.navigator.postResult(true, "KEY_ADVANCED_FILTER_IS_SUBMIT_RESULT")
                        viewModel.navigator.navigateUp()
                    }

                    is ClearAllAction -> {
                        // Resets only the view model's working copies; sharedFilter keeps its
                        // values until ApplyFilterAction runs.
                        viewModel.stationFilter.resetOptions()
                        viewModel.brandFilter.resetOptions()
                        viewModel.fuelFilter.resetOptions()
                        viewModel.categoryState.value = null
                        viewModel.subCategoryState.value = null
                        viewModel.serviceFilter.resetOptions()
                        viewModel.paymentFilter.resetOptions()
                        viewModel.amenityFilter.resetOptions()
                        // The copy must come before the clear; in the other order pendingFlags
                        // would gain nothing and Apply would not switch the old flags off.
                        viewModel.pendingFlags.addAll(viewModel.activeFlags)
                        viewModel.activeFlags.clear()
                        viewModel.updateHasActiveFilter()

                    }

                    is SubmitFilterAction -> {
                        // Posts false and leaves without writing sharedFilter, so none of the
                        // working edits reach it.
                        viewModel.navigator.postResult(false, "KEY_ADVANCED_FILTER_IS_SUBMIT_RESULT")
                        viewModel.navigator.navigateUp()
                    }

                    is ClickFuelOption -> {
                        // ClickFuelOption is routed to stationFilter, the same section that
                        // SetFuelMasterFlag drives.
                        viewModel.stationFilter.toggleOption(action.option)
                        viewModel.updateHasActiveFilter()
                    }

                    is SetFuelMasterFlag -> {
                        viewModel.stationFilter.onToggleApplied(action.isApplied)
                        viewModel.updateHasActiveFilter()
                    }

                    is ClickEvChargerOption -> {
                        // Both the EV charger option clicks and their master flag go to
                        // brandFilter.
                        viewModel.brandFilter.toggleOption(action.option)
                        viewModel.updateHasActiveFilter()
                    }

                    is SetEvChargerMasterFlag -> {
                        viewModel.brandFilter.onToggleApplied(action.isApplied)
                        viewModel.updateHasActiveFilter()
                    }

                    is ClickStationServiceOption -> {
                        // ClickStationServiceOption is routed to fuelFilter, which is also the
                        // section NetworkRetry resets.
                        viewModel.fuelFilter.toggleOption(action.option)
                        viewModel.updateHasActiveFilter()
                    }

                    is NetworkRetry -> {
                        // Only fuelFilter is reset; the other sections keep their selections.
                        viewModel.fuelFilter.resetOptions()
                        viewModel.updateHasActiveFilter()
                    }

                    is SearchAreaAction -> {
                        val destination = StationAreaFilterDestination.INSTANCE
                        // Null province or district ids are passed as they are; by default Gson
                        // leaves null fields out of its JSON, so they produce no query entry.
                        val areaRoute = StationAreaFilterRoute(
                            viewModel.categoryState.value?.provinceEntity?.id,
                            viewModel.categoryState.value?.districtEntity?.id
                        )
                        val baseRoute = destination.baseRoute()
                        // The route is serialised and parsed back into a map so that each field
                        // becomes one entry. LONG_OR_DOUBLE brings whole numbers back as Long, so
                        // an id of 7 gives 7 and not 7.0.
                        val json = Gson().toJson(areaRoute)
                        // Route arguments are appended as a query string built from the JSON fields.
                        val query = GsonBuilder()
                            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                            .create()
                            .fromJson<Map<String, Any?>>(json, StationTypeToken().type)
                            .entries
                            .joinToString("&", transform = EntryFormatter)
                        // With both ids null the map is empty, so the query is empty and the bare
                        // base route is used with no trailing '?'.
                        val route = if (query.length > 0) "$baseRoute?$query" else baseRoute

                        // Registered before dispatch so that the index 1 handler is already
                        // listening when the area picker returns its AreaInfoEntity.
                        viewModel.navigator.observeResult(
                            viewModel.navigator.navController,
                            "KEY_AREA_FILTER_RESULT",
                            FilterEffectHandler(viewModel, 1)
                        )
                        viewModel.navigator.dispatch(
                            DeepLinkNavigate(
                                deeplink = route
                            )
                        )
                    }

                    is ClearAreaAction -> {
                        // Clears only the working area; sharedFilter.areaFilter changes on the
                        // next apply.
                        viewModel.categoryState.value = null
                        viewModel.updateHasActiveFilter()

                    }

                    is SearchStoreAction -> {
                        val destination = StationStoreFilterDestination.INSTANCE
                        // isAllOption is true only when sharedFilter equals
                        // DefaultFilterOption.INSTANCE; working edits that are not yet applied do
                        // not count.
                        val isAllOption = viewModel.sharedFilter == DefaultFilterOption.INSTANCE
                        val storeRoute = StationStoreFilterRoute(isAllOption)
                        val baseRoute = destination.baseRoute()
                        // Uses the same JSON-to-query round trip as the area route.
                        val json = Gson().toJson(storeRoute)
                        val query = GsonBuilder()
                            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                            .create()
                            .fromJson<Map<String, Any?>>(json, StationTypeToken().type)
                            .entries
                            .joinToString("&", transform = EntryFormatter)
                        val route = if (query.length > 0) "$baseRoute?$query" else baseRoute

                        // The index 2 handler receives the store picker's Boolean result.
                        viewModel.navigator.observeResult(
                            viewModel.navigator.navController,
                            "KEY_STORE_FILTER_RESULT",
                            FilterEffectHandler(viewModel, 2)
                        )
                        viewModel.navigator.dispatch(
                            DeepLinkNavigate(
                                deeplink = route
                            )
                        )

                    }

                    is ClearStoreAction -> {
                        // Clears only the working store selection; sharedFilter.flagSelection is
                        // overwritten on the next apply.
                        viewModel.subCategoryState.value = null
                        viewModel.updateHasActiveFilter()
                    }

                    is SetHasInthaninOption -> {

                        // SetHasInthaninOption is routed to serviceFilter.
                        viewModel.serviceFilter.onToggleApplied(action.isApplied)
                        viewModel.updateHasActiveFilter()
                    }

                    is SetHasPromotionOption -> {

                        // SetHasPromotionOption is routed to paymentFilter.
                        viewModel.paymentFilter.onToggleApplied(action.isApplied)
                        viewModel.updateHasActiveFilter()
                    }

                    is ClickFleetCardOption -> {
                        // ClickFleetCardOption is routed to amenityFilter.
                        viewModel.amenityFilter.toggleOption(action.option)
                        viewModel.updateHasActiveFilter()
                    }
                }
            }

            1 -> {
                // A null result clears the area; a value of any other type fails the cast.
                viewModel.categoryState.value = p1 as AreaInfoEntity?
                viewModel.updateHasActiveFilter()
            }

            else -> {
                // Only a true result changes the store selection, and the new value is read from
                // sharedFilter.flagSelection, not from the result; false or null leaves
                // subCategoryState as it was.
                if (p1 as Boolean? == true) {
                    viewModel.subCategoryState.value = viewModel.sharedFilter.flagSelection
                    viewModel.updateHasActiveFilter()
                }
            }
        }
    }
}
