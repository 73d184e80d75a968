package com.galrifen.android.stationmap.presentation.landing

import com.galrifen.android.stationmap.presentation.MapDetailSource
import com.galrifen.android.stationmap.presentation.detail.StationMapDetailTab
import app.stationmap.favorite.FavoriteViewModel
import kotlinx.coroutines.Job
import listevent.ListUpdatedEvent
import app.stationmap.detail.StationMapDetailViewModel
import stationlist.PlaceholderItem
import uistate.IdleState

/**
 * Updates the station detail pane for [requestPosition].
 *
 * - Resets pending and add-result states.
 * - Tab at position 0: cancels the running load. If the query is unchanged, filtered stations exist,
 *   no placeholder is listed and [StationMapDetailViewModel.isLoading] is off, the filtered stations
 *   are appended to the list. Otherwise the detail is loaded again.
 * - Tab at position 1: refreshes an unchanged query while [StationMapDetailViewModel.isLoading] is off,
 *   else loads the detail again.
 *
 * @param requestPosition Latest requested position.
 * @param requestSource Source of the request.
 */
internal suspend fun FavoriteViewModel.detailSourceUpdateContinuation(
    detailViewModel: StationMapDetailViewModel,
    requestPosition: String,
    requestSource: MapDetailSource,
) {
    // Both states are cleared on every call, before either tab branch runs.
    pendingState.value = IdleState
    addResultState.value = IdleState
    val filterState: StationMapDetailTab = detailViewModel.detailState.value
    // Switches on the tab's position.
    when (filterState.ordinal) {
        1 -> {
            // True when the request equals the stored query.
            val changed = requestPosition == detailViewModel.query
            detailViewModel.query = requestPosition
            // A matching query with no load running is refreshed instead of reloaded.
            if (!detailViewModel.isLoading && changed) {
                detailViewModel.refreshDetail(requestPosition)
                return
            }
            detailViewModel.isLoading = false
            detailViewModel.loadDetail(requestPosition, requestSource)
        }

        0 -> {
            (detailViewModel.loadJob as Job).cancel()
            if (detailViewModel.query == requestPosition) {
                val flow = detailViewModel.filteredStations
                if (flow.isNotEmpty()) {
                    val placeholder = detailViewModel.stations.firstOrNull { it is PlaceholderItem }
                    // A placeholder in the list or an active load blocks appending and falls
                    // through to a full reload.
                    if (placeholder == null && !detailViewModel.isLoading) {
                        // Appends to the existing stations, e.g. 10 listed plus 5 filtered gives
                        // 15.
                        val merged = detailViewModel.stations + flow
                        StationMapDetailViewModel.replaceContents(detailViewModel.stationList, merged)
                        detailViewModel.listEvent.value = ListUpdatedEvent()
                        return
                    }
                }
            }
            detailViewModel.isLoading = false
            detailViewModel.query = requestPosition
            detailViewModel.loadDetail(requestPosition, requestSource)
        }

        else -> throw NoWhenBranchMatchedException()
    }
}
