/*
 * Holds one station's display fields for the map, list and search. As a FavoriteEntity it reports
 * channelKey as its stationId.
 */
package station

import app.map.LatLngEntity
import app.stationmap.entity.FavoriteEntity
import image.ImageSource

/** One station as the map, its list and the search show it. */
data class StationItem(
    val channelKey: String,
    val code: String,
    val markerResult: ImageSource,
    val displayName: String,
    val position: LatLngEntity,
    val isOpen24Hours: Boolean,
    val openingHours: String,
    val closingHours: String,
    val imageUrl: String,
    val address: String,
    val distanceKm: String,
    val availableServices: List<String>,
    val isOrderingEnabled: Boolean,
) : FavoriteEntity {
    /**
     * Read from channelKey each time, so two items with the same channelKey count as the same
     * favorite even when their other fields differ.
     */
    override val stationId: String get() = channelKey
}
