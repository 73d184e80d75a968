package app.stationmap.filter

import androidx.compose.runtime.mutableStateOf
import app.navigation2.NavigationHandler
import app.session.SessionViewModel
import kotlinx.coroutines.Job
import com.galrifen.android.stationmap.domain.model.filter.AreaInfoEntity
import com.galrifen.android.stationmap.domain.model.filter.FlagSelection
import com.galrifen.android.stationmap.domain.model.filter.StationFilterState
import com.galrifen.android.stationmap.domain.usecase.LoadStationFilter

/**
 * The advanced filter page (StationMapAdvancedFilterRoute): drafts of the [sharedFilter]'s sections,
 * area and stores, changed by [FilterEffectHandler]'s actions and copied into the shared filter on
 * apply. The filter specs are loaded first when the shared filter has none yet.
 */
class FilterViewModel(
    val sharedFilter: StationFilterState,
    private val loadStationFilter: LoadStationFilter,
) : SessionViewModel() {
    val stationFilter = FilterSection()
    val brandFilter = FilterSection()
    val fuelFilter = FilterSection()
    val serviceFilter = FilterSection()
    val paymentFilter = FilterSection()
    val amenityFilter = FilterSection()
    val categoryState = mutableStateOf(sharedFilter.areaFilter)
    val subCategoryState = mutableStateOf<FlagSelection?>(sharedFilter.flagSelection)
    /** The shared filter's flags when the page opened; ClearAllAction moves them to [pendingFlags]. */
    val activeFlags = ArrayList(sharedFilter.activeFlags)
    /** Flags to switch off in the shared filter on apply. */
    val pendingFlags = ArrayList<String>()
    val hasActiveFilter = mutableStateOf(false)
    val isLoading = mutableStateOf(true)

    val navigator: NavigationHandler get() = repository as NavigationHandler
    private var loadJob: Job? = null

    /**
     * Loads the drafts once, started by the page after its first composition: this view model is made
     * while the page composes, and Compose reports no write to a state made in a composition that is not
     * applied yet, so a load that ended before (the specs already loaded) left the page on its spinner.
     */
    fun load() {
        if (loadJob == null) loadJob = launch {
            if (sharedFilter.filterSpec == null) loadStationFilter.loadFilter(sharedFilter)
            val spec = sharedFilter.filterSpec
            stationFilter.load(spec?.fuelSpec, sharedFilter)
            brandFilter.load(spec?.evChargersSpec, sharedFilter)
            fuelFilter.load(spec?.stationServicesSpec, sharedFilter)
            serviceFilter.load(spec?.inthaninSpec, sharedFilter)
            paymentFilter.load(spec?.promotionSpec, sharedFilter)
            amenityFilter.load(spec?.fleetCardsSpec, sharedFilter)
            updateHasActiveFilter()
            isLoading.value = false
        }
    }

    fun updateHasActiveFilter() {
        hasActiveFilter.value = listOf(stationFilter, brandFilter, fuelFilter, serviceFilter, paymentFilter, amenityFilter)
            .any { it.hasSelection() } || categoryState.value != null || subCategoryState.value?.hasAnyFlag() == true
    }
}
