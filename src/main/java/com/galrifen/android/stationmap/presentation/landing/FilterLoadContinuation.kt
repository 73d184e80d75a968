package com.galrifen.android.stationmap.presentation.landing

import com.galrifen.android.stationmap.domain.model.filter.AllFilterSpec
import app.stationmap.filter.QuickFilterState
import ui.CrashReporter
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.ErrorState
import uistate.Failure
import uistate.Success

/**
 * Filter loading continuation logic.
 *
 * Loads the quick filters for [AllFilterSpec.DefaultFilterOptionA].
 * - Sets [stationsState] to EmptyState while loading.
 * - On success: emits [CategoryUiState] and replaces [filterItems] with the loaded filters,
 *   applied where the default spec contains their flag.
 * - On failure: reports the error and emits [ErrorState].
 */
internal suspend fun LandingViewModel.filterLoadContinuation() {
    try {
        stationsState.value = EmptyState
        val options = AllFilterSpec.DefaultFilterOptionA
        val result = stationFilterLoader.get(options)
        // A Failure is rethrown so the catch below reports it and sets ErrorState.
        val data = when (result) {
            is Failure -> throw result.error
            is Success -> result.data
        }
        stationsState.value = CategoryUiState(Unit)
        val allFilters = data.quickFilters.map {
            // A filter starts applied only if the default spec's flags contain its flag.
            QuickFilterState(item = it, isApplied = AllFilterSpec.DefaultFilterOptionA.defaultFlags.contains(it.filterFlag))
        }
        // Cleared only after a successful load, so a failure keeps the previous filters.
        filterItems.clear()
        filterItems.addAll(allFilters)
    } catch (e: Throwable) {
        CrashReporter.report(e)
        stationsState.value = ErrorState(e)
    }
}
