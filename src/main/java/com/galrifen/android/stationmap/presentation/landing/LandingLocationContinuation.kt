package com.galrifen.android.stationmap.presentation.landing

/**
 * Runs after the location check for a clicked quick filter.
 *
 * - If the check fails: resets the location state.
 * - If location is allowed: toggles the clicked filter and restarts [routeState].
 * - If there is no location: reloads.
 */
internal suspend fun LandingViewModel.landingLocationContinuation(event: LandingStep) {
    val resumed = eventChannel.awaitValue()
    if (!resumed) {
        resetLocationState()
        return
    }
    when (initStatus) {
        InitializeStatus.LOCATION_ALLOWED -> {
            // Only a ClickFilterItem event is valid here; any other step throws
            // ClassCastException.
            val clicked = (event as ClickFilterItem).clickedFilter
            toggleFilter(clicked, !clicked.isApplied)
            // Cancel first so only one delayed location check runs at a time.
            routeState?.cancel()
            routeState = launch { delayedLocationCheck() }
        }

        InitializeStatus.NO_LOCATION -> loadAsync(false)
    }
}
