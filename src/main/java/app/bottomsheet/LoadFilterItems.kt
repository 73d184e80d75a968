/*
 * Fetches the filter spec for DefaultFilterOptionB and turns each quick filter into a
 * QuickFilterState. A filter counts as enabled when the preset's enabledFlags contain its flag.
 * _searchState moves from EmptyState to LoadedState, or to ErrorState on any failure.
 */
package app.bottomsheet

import app.stationmap.filter.QuickFilterState
import com.galrifen.android.stationmap.domain.model.filter.FilterPreset
import uistate.EmptyState
import uistate.ErrorState
import uistate.Failure
import uistate.LoadedState
import uistate.Success

private suspend fun StationMapViewModel.loadFilterItems() {
    try {
        _searchState.value = EmptyState
        val defaultFilterItemList =
            when (val result = stationUseCase.getFilterSpec(FilterPreset.DefaultFilterOptionB)) {
                is Failure -> throw result.exception
                is Success -> result.value
            }
        // This is set before the mapping, so a throw there still ends in ErrorState.
        _searchState.value = LoadedState(Unit)
        val categoryUiStateList =
            defaultFilterItemList.quickFilters.map { filterItem ->
                QuickFilterState(
                    filterItem,
                    FilterPreset.DefaultFilterOptionB.enabledFlags.contains(
                        filterItem.filterFlag,
                    ),
                )
            }
        // The list is cleared only after mapping succeeds, so a failure keeps the previous
        // filters.
        stationFilters.clear()
        stationFilters.addAll(categoryUiStateList)
    } catch (e: Throwable) {
        // On this path stationFilters is not touched.
        recordAndReportError(e)
        _searchState.value = ErrorState(e)
    }
}
