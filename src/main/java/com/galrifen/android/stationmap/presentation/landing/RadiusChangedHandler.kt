/*
 * Builds the radius change callback, which debounces camera moves made by user gestures.
 */
package com.galrifen.android.stationmap.presentation.landing

import app.map.LatLngEntity

/**
 * Creates the lambda for onRadiusChanged callback.
 */
internal fun LandingViewModel.createRadiusChangedHandler(): (LatLngEntity, Double) -> Unit {
    return { centerLocation, radiusInMeter ->
        if (getSelectedId() == null && lastLocation != null) {
            actionJob?.cancel()
            isRefreshing = false
            jobFactory = DebouncedMapJob(
                viewModel = this,
                job = CameraMovedByUserGesture(
                    centerLocation = centerLocation,
                    radiusInMeter = radiusInMeter,
                ),
                debounceMs = 800,
            )
            restartJob()
        }
    }
}
