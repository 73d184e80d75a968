package com.galrifen.android.stationmap.presentation.landing

import kotlinx.coroutines.CoroutineStart

/**
 * Starts loading and applying the filter when [eventChannel] reports true,
 * otherwise resets the location state.
 */
internal suspend fun LandingViewModel.checkLandingStart() {
    // Suspends until eventChannel yields a value.
    val isAlreadyLaunchedWithRequestedAction = eventChannel.awaitValue()
    if (isAlreadyLaunchedWithRequestedAction) {
        loadAsync(withClearFilter = true)
        // The job is kept in filterSource, and the filter is applied without being saved.
        filterSource = launch(CoroutineStart.DEFAULT) {
            val result = filterState
                .value
                .applyFilterToLanding(saveFilter = false)

            handleFilterResult(filterResult = result)
        }
    } else {
        resetLocationState()
    }
}
