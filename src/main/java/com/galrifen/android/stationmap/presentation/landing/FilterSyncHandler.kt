/*
 * Dispatches on mode when invoked. Mode 0 hands a FilterSyncState to the owner's syncFilters. Mode
 * 1 reads and clears the flag at ta.a_2.d, and only if it was set passes a ReloadOnResume to
 * G6.e_2.L, then returns a LandingPauseOrDisposeResult. Other modes, given true, recompute every
 * filter entry's selected flag from FilterMetadata.selection, swap the results into the owner's
 * list, refresh immediateFilters and report FILTERS_APPLIED.
 */
package com.galrifen.android.stationmap.presentation.landing

import com.galrifen.android.stationmap.domain.model.filter.FilterMetadata

class FilterSyncHandler(val owner: LandingViewModel, val mode: Int) : (Any?) -> Any? {
    override operator fun invoke(v: Any?): Any? {
        when (mode) {
            0 -> {
                owner.syncFilters(v as FilterSyncState)
                return Unit
            }
            1 -> {
                // Reading before clearing means a repeat call sees false, so the reload is queued
                // once per set flag.
                val wasPending = ta.a_2.d
                ta.a_2.d = false
                if (wasPending) {
                    G6.e_2.L(owner, ReloadOnResume(owner, null))
                }
                return LandingPauseOrDisposeResult()
            }
            else -> {
                if ((v as Boolean?) == true) {
                    val filters = owner.filters
                    val updated = filters.map {
                        val entry = it as Da.t_2
                        val id = entry.a.b
                        val selection = FilterMetadata.selection
                        var selected = true
                        // An id is selected if it is in selectedIds or the matcher accepts it;
                        // with a null matcher only the list decides, so an unlisted id gives
                        // false.
                        if (!selection.selectedIds.contains(id)) {
                            val matcher = selection.matcher
                            if (matcher == null || !matcher.matches(id)) {
                                selected = false
                            }
                        }
                        Da.t_2.a(entry, selected)
                    }
                    filters.clear()
                    filters.addAll(updated)
                    owner.immediateFilters.value = FilterMetadata.selection.hasActiveFilters()
                    LandingViewModel.mutateSelection(owner, LandingAction.FILTERS_APPLIED)
                }
                return Unit
            }
        }
    }
}
