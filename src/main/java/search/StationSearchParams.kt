package search

/** A station search: the user's position, the area, radius, filter flags and keyword; [limit] grows while too few results come back. */
data class StationSearchParams(
    val lat: Double,
    val lng: Double,
    val province: String? = null,
    val district: String? = null,
    val radiusKm: Int? = null,
    val filters: String? = null,
    val keyword: String? = null,
    val extra: String? = null,
    var limit: Int? = null,
    val fetchAll: Boolean = false,
)
