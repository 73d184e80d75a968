/*
 * Logs a StationEvent after awaitPermission() returns. When it returns true, the event carries the
 * coordinates and locationEnabled true; otherwise it carries an empty location and locationEnabled
 * false.
 */
package com.galrifen.android.stationmap.presentation.landing

import kotlinx.coroutines.CoroutineScope

class CheckLocationCoroutine(private val viewModel: LandingViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val analytics = viewModel.analytics
        if (viewModel.navChannel.awaitPermission()) {
            val location =
                viewModel.lastLocation ?: viewModel.fetchFromRepository()
            analytics.logEvent(
                StationEvent(
                    location = "${location?.latitude},${location?.longitude}",
                    locationEnabled = true
                )
            )
        } else analytics.logEvent(
            StationEvent(
                location = "",
                locationEnabled = false
            )
        )
    }
}
