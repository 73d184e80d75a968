/*
 * Ties a station id and optional sor to its list of detail events.
 */
package stationmap

data class StationMapDetail (
    val id: String,
    val sor: String?,
    val viewTypeEntities: List<OpenStationDetailEvent>
)
