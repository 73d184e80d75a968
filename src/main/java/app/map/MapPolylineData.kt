package app.map

/** A route drawn on the map, its points in order (written from app/map2's calls). */
data class MapPolylineData(val points: List<LatLngEntity>)
