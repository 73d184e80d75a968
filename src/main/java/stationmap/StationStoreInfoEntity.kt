/*
 * Store info keyed by sor, with optional name, image, distance and next-page number.
 */
package stationmap

data class StationStoreInfoEntity(
    val sor: String,
    val name: String?,
    val imageUrl: String?,
    val distanceKm: String?,
    val nextPage: Int?
)
