package app.place

import app.map.LatLngEntity
import bounds.MapBounds

/** A driving route: its points, the rectangle around it, the search radius along it, its duration and length. */
data class RouteResult(
    val geoPoints: List<LatLngEntity>,
    val bounds: MapBounds,
    val radiusMeters: Double,
    val durationSeconds: Int,
    val totalDistanceInMeters: Double,
)
