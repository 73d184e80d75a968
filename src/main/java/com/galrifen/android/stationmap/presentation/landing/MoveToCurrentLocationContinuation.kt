package com.galrifen.android.stationmap.presentation.landing

import app.map2.CenterPositionUpdate
import uistate.OneShotEvent

/**
 * Move to current location continuation logic.
 *
 * 1. Awaits the location check from [eventChannel].
 * 2. If it fails, [resetLocationState] is triggered and execution returns early.
 * 3. If [initStatus] is [InitializeStatus.NO_LOCATION] – triggers reload and exits.
 * 4. Otherwise fetches the current location, centers the map on it and updates
 *    [lastRefreshRequest] with [ApiCallsReasonFromPositionUpdate.MOVE_TO_CURRENT_LOCATION].
 */
internal suspend fun LandingViewModel.moveToCurrentLocationContinuation() {
    val resumed = eventChannel.awaitValue()
    if (!resumed) {
        resetLocationState()
        return
    }
    // Only NO_LOCATION stops here; every other status goes on to fetch the location.
    if (initStatus == InitializeStatus.NO_LOCATION) {
        loadAsync(false)
        return
    }
    val location = fetchCurrentLocation()
    // A null location leaves the map and lastRefreshRequest unchanged.
    if (location != null) {
        emitMapEvent(CenterPositionUpdate(location))
        // Records why the next refresh is requested.
        lastRefreshRequest = OneShotEvent(ApiCallsReasonFromPositionUpdate.MOVE_TO_CURRENT_LOCATION)
    }
}
