/*
 * Restores the landing list from the state kept in StationListHolder when the screen loads again.
 * If no search result is selected, a non-empty saved query reloads the saved stations as the
 * default list and then restores the search text; an empty query only restores the text. If a
 * result is selected, the search results are reloaded, and then events open that station's detail
 * and set the bottom sheet to peek it. Each reload is joined, so the later steps run only after
 * the list update finishes.
 */
package com.galrifen.android.stationmap.presentation.landing

import com.galrifen.android.stationmap.presentation.MapDetailSource
import kotlinx.coroutines.CoroutineStart
import stationlist.StationListHolder

/**
 * Restores the landing station list and search text of [LandingViewModel]
 * from the state kept in [StationListHolder].
 */
class LandingLoadContinuation(private val viewModel: LandingViewModel) {
    suspend operator fun invoke() {
        if (!StationListHolder.isSearchResultSelected) {
            val query = StationListHolder.query
            if (query.length > 0) {
                // The detail is closed before the default list is reloaded.
                viewModel.isDetailOpen = false
                val results = StationListHolder.stations
                val job = viewModel.launch(
                    CoroutineStart.DEFAULT,
                    StationListUpdate(viewModel, results, isDefaultList = true, clearSelection = true)
                )
                // Waiting here makes the search text appear only after the list update has
                // finished.
                job.join()
                viewModel.searchTextState.value = StationListHolder.query
            } else {
                viewModel.searchTextState.value = StationListHolder.query
            }
        } else {
            // The visible list is reset to the current stations before the search results load.
            viewModel.visibleStations = viewModel.currentStations
            val results = StationListHolder.searchResults
            val job = viewModel.launch(
                CoroutineStart.DEFAULT,
                StationListUpdate(viewModel, results, isDefaultList = false, clearSelection = true)
            )
            job.join()
            val highlighted = StationListHolder.selectedStation
            // If no station is selected, a null id is sent with the event.
            val station = highlighted?.id
            viewModel.sendEvent(OpenStationDetailEvent(station, MapDetailSource.SEARCH_RESULT))
            viewModel.sendEvent(SetBottomSheetPeekDetailStep())
        }
    }
}
