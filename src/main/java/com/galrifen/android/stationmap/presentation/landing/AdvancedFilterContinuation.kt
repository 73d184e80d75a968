package com.galrifen.android.stationmap.presentation.landing

import app.navigation2.DeepLinkNavigate
import app.navigation2.NavigationHandler
import app.navigation2.StationMapAdvancedFilterDestination

/**
 * Opens the advanced filter after the location check.
 *
 * - If the check fails: resets the location state.
 * - If location is allowed: listens for the submit result and navigates to the advanced filter.
 * - If there is no location: reloads.
 */
internal suspend fun LandingViewModel.advancedFilterContinuation() {
    val resumed = eventChannel.awaitValue()
    if (!resumed) {
        resetLocationState()
        return
    }
    when (initStatus) {
        // The result observer is registered on the current entry before navigating away from it.
        InitializeStatus.LOCATION_ALLOWED -> {
            (navigationHandler as NavigationHandler).observeResult(
                (navigationHandler as NavigationHandler).currentEntry(),
                "KEY_ADVANCED_FILTER_IS_SUBMIT_RESULT",
                FilterSyncHandler(this),
            )
            val route = StationMapAdvancedFilterDestination.route(false)
            (navigationHandler as NavigationHandler).navigate(DeepLinkNavigate(route))
        }

        // Without location, the filter screen is not opened; the landing data reloads instead.
        InitializeStatus.NO_LOCATION -> loadAsync(false)
    }
}
