/*
 * Step that carries the station chosen for directions.
 */
package com.galrifen.android.stationmap.presentation.landing

import station.StationItem

internal data class GoToDirection(val station: StationItem) : LandingStep()
