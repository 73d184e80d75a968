package com.galrifen.android.stationmap.presentation.landing

import app.map.LatLngEntity

/**
 * Scheduled on the first center-position update, with the camera position and radius.
 */
internal data class FirstLanding(
    val centerLocation: LatLngEntity,
    val radiusInMeter: Double,
) : LandingJob()
