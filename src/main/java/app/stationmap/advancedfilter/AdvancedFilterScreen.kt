/*
 * Lays out the advanced filter as a scrolling list of six filter sections, an area row and a store
 * row, above a clear-all button and an apply button. Every control builds an action object and
 * passes it to one FilterEffectHandler, kept across recompositions for the same view model.
 * Loading starts once per view model from a LaunchedEffect. Until isLoading turns false, only a
 * spinner is drawn.
 */
package app.stationmap.advancedfilter

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.stationmap.filter.ApplyFilterAction
import app.stationmap.filter.ClearAllAction
import app.stationmap.filter.ClearAreaAction
import app.stationmap.filter.ClearStoreAction
import app.stationmap.filter.ClickEvChargerOption
import app.stationmap.filter.ClickFleetCardOption
import app.stationmap.filter.ClickFuelOption
import app.stationmap.filter.ClickStationServiceOption
import app.stationmap.filter.FilterEffectHandler
import app.stationmap.filter.FilterSection
import app.stationmap.filter.FilterViewModel
import app.stationmap.filter.SearchAreaAction
import app.stationmap.filter.SearchStoreAction
import app.stationmap.filter.SetEvChargerMasterFlag
import app.stationmap.filter.SetFuelMasterFlag
import app.stationmap.filter.SetHasInthaninOption
import app.stationmap.filter.SetHasPromotionOption
import app.stationmap.filter.SettingAction
import app.ui.theme.TextStyles
import com.galrifen.android.R
import com.galrifen.android.stationmap.domain.model.filter.FilterOption

/**
 * The advanced filter page (StationMapAdvancedFilterRoute, called by StationMapNavGraph): a switch
 * and the options of each filter section, the area and the stores, then clear all / apply; every
 * change goes through [FilterEffectHandler] as an action.
 */
@Composable
fun AdvancedFilterScreen(viewModel: FilterViewModel) {
    // Remembered per view model, so recomposition reuses the same handler and a new view model
    // gets a new one.
    val onAction = remember(viewModel) { FilterEffectHandler(viewModel, 0) }
    LaunchedEffect(viewModel) { viewModel.load() }
    if (viewModel.isLoading.value) {
        CircularProgressIndicator(Modifier.padding(16.dp))
        // Returning here leaves the rest of the page undrawn until a later composition sees
        // isLoading false.
        return
    }
    Column(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.weight(1f)) {
            // Each section gets a master-switch action factory, an option action factory, or both.
            // A null factory hides the switch or the checkboxes, so services and fleet cards show
            // only options, and Inthanin and promotions show only a switch.
            item { Section(R.string.station_filter_fuel, viewModel.stationFilter, ::SetFuelMasterFlag, ::ClickFuelOption, onAction) }
            item { Section(R.string.station_filter_ev, viewModel.brandFilter, ::SetEvChargerMasterFlag, ::ClickEvChargerOption, onAction) }
            item { Section(R.string.station_filter_services, viewModel.fuelFilter, null, ::ClickStationServiceOption, onAction) }
            item { Section(R.string.station_filter_inthanin, viewModel.serviceFilter, ::SetHasInthaninOption, null, onAction) }
            item { Section(R.string.station_filter_promotion, viewModel.paymentFilter, ::SetHasPromotionOption, null, onAction) }
            item { Section(R.string.station_filter_fleet_card, viewModel.amenityFilter, null, ::ClickFleetCardOption, onAction) }
            item {
                // The area reads as the province name, followed by the district name after a comma
                // when there is one: names A and B give "A, B", and a province alone gives "A". No
                // area shows no value and no clear button.
                val area = viewModel.categoryState.value
                PickRow(
                    stringResource(R.string.station_filter_area),
                    area?.let { listOfNotNull(it.provinceEntity.name, it.districtEntity?.name).joinToString(", ") },
                    { onAction(SearchAreaAction) },
                    { onAction(ClearAreaAction) },
                )
                PickRow(
                    stringResource(R.string.station_filter_stores),
                    viewModel.subCategoryState.value?.takeIf { it.hasAnyFlag() }?.let { "✓" },
                    { onAction(SearchStoreAction) },
                    { onAction(ClearStoreAction) },
                )
            }
        }
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            // Clear all is enabled only while the view model reports an active filter; apply is
            // always enabled.
            OutlinedButton(onClick = { onAction(ClearAllAction) }, Modifier.weight(1f), enabled = viewModel.hasActiveFilter.value) {
                Text(stringResource(R.string.station_filter_clear_all))
            }
            Button(onClick = { onAction(ApplyFilterAction) }, Modifier.weight(1f).padding(start = 8.dp)) {
                Text(stringResource(R.string.station_filter_apply))
            }
        }
    }
}

@Composable
private fun Section(
    @StringRes title: Int,
    section: FilterSection,
    masterAction: ((Boolean) -> SettingAction)?,
    optionAction: ((FilterOption) -> SettingAction)?,
    onAction: (Any?) -> Unit,
) {
    // A section whose spec is null draws nothing at all, not even its divider.
    val spec = section.spec ?: return
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(title), Modifier.weight(1f), style = TextStyles.sectionTitle)
        // The switch shows the draft's isApplied. On change, it sends the action built for the new
        // value rather than writing the draft directly.
        if (masterAction != null) Switch(section.isApplied, { onAction(masterAction(it)) })
    }
    if (optionAction != null) {
        spec.filterOptions.forEach { option ->
            Row(
                Modifier.fillMaxWidth().clickable { onAction(optionAction(option)) }.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The row and its checkbox send the same option action, so a tap anywhere on the
                // row toggles the option. The box is checked when the option's flag is among the
                // section's selected flags.
                Checkbox(option.filterFlag in section.selectedFlags, { onAction(optionAction(option)) })
                Text(option.displayNameEn)
            }
        }
    }
    HorizontalDivider()
}

@Composable
private fun PickRow(title: String, picked: String?, onPick: () -> Unit, onClear: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onPick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, style = TextStyles.sectionTitle)
            if (picked != null) Text(picked)
        }
        // The clear button appears only when something is picked; a tap elsewhere on the row opens
        // the picker.
        if (picked != null) TextButton(onClick = onClear) { Text("×") }
    }
    HorizontalDivider()
}
