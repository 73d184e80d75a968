package com.galrifen.android.stationmap.presentation.landing

import app.map2.MarkerPositionUpdate
import uistate.CategoryUiState
import com.galrifen.android.stationmap.domain.model.list.StationMapItemEntity

/**
 * Markers are published before waiting on locationSignal. The camera moves only when isLoading is
 * set, and the station list updates after the wait.
 */
internal suspend fun LandingViewModel.initialLocationHandler(
    addressList: List<StationMapItemEntity>,
    isLoading: Boolean,
    animateCamera: Boolean,
) {
    val markerEntities = addressList.mapToItems()
    locationSignal.await()
    if (isLoading) {
        emitMapEvent(MarkerPositionUpdate(markerEntities, animateCamera))
    }
    currentStations = addressList
    update(CategoryUiState(addressList))
}
