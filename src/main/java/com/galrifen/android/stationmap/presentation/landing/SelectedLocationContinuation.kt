package com.galrifen.android.stationmap.presentation.landing

import app.navigation2.DeepLinkNavigate
import app.navigation2.NavigationHandler
import app.navigation2.StationMapSearchDestination
import session.MapSession

/**
 * Opens the search screen after the location check.
 *
 * - If the check fails: resets the location state.
 * - If location is allowed: stores the current map center and navigates to search.
 * - If there is no location: reloads.
 */
internal suspend fun LandingViewModel.selectedLocationContinuation() {
    val resumed = eventChannel.awaitValue()
    if (!resumed) {
        resetLocationState()
        return
    }
    when (initStatus) {
        InitializeStatus.LOCATION_ALLOWED -> {
            // A null center keeps the previous MapSession.lastCenter; the value is saved before
            // leaving the screen.
            mapController.currentCenter.value?.let { MapSession.lastCenter = it }
            (navigationHandler as NavigationHandler).navigate(DeepLinkNavigate(StationMapSearchDestination.route()))
        }

        // Without location, search is not opened; the landing data reloads instead.
        InitializeStatus.NO_LOCATION -> loadAsync(false)
    }
}
