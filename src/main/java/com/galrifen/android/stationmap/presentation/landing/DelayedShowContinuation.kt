package com.galrifen.android.stationmap.presentation.landing

import kotlinx.coroutines.delay

/**
 * Shows the refreshing state after 800 ms unless cancelled before.
 */
internal suspend fun LandingViewModel.delayedShowContinuation() {
    // Cancelling within 800 ms means refreshing is never shown.
    delay(800)
    setRefreshing(true)
}
