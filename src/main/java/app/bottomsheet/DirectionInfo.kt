/*
 * Holds a route's start and end, its total duration and its distance in metres.
 */
package app.bottomsheet

import app.map.LatLngEntity
import kotlin.time.Duration

data class DirectionInfo(
    val start: LatLngEntity,
    val dest: LatLngEntity,
    val totalDuration: Duration,
    val totalDistanceInMeters: Double,
)
