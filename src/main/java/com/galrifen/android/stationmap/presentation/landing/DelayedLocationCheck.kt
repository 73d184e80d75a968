/*
 * Waits 800 ms, then handles a missing location if none was found, or else schedules a
 * GreenChallengeContinuation search.
 */
package com.galrifen.android.stationmap.presentation.landing

import kotlinx.coroutines.delay

internal suspend fun LandingViewModel.delayedLocationCheck() {
    delay(800L)
    if (initStatus == InitializeStatus.NO_LOCATION) {
        handleMissingLocation(false)
        return
    }
    scheduleJob(GreenChallengeContinuation)
}
