package app.station

/** Where the landing searches: the member's location (lat, lon) and the map's centre (searchLat, searchLon). */
data class StationSearchParams(
    val lat: Double,
    val lon: Double,
    val searchLat: Double?,
    val searchLon: Double?,
)
