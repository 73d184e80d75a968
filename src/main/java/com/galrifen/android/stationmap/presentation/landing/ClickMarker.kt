/*
 * Step that carries a clicked marker's id, which may be null, and its detail source.
 */
package com.galrifen.android.stationmap.presentation.landing

import com.galrifen.android.stationmap.presentation.MapDetailSource

data class ClickMarker(val id: String?, val source: MapDetailSource) : LandingStep()
