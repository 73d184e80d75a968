package app.analytics

import app.deferred.AnalyticsBundle
import app.map.LatLngEntity

/** A station picked from the station map for directions: the station, where the member is, where it is, and from which list. */
class StationSearchClickEvent(
    id: String,
    name: String,
    brand: String,
    currentLocation: LatLngEntity,
    location: LatLngEntity,
    source: String,
) : AnalyticsBundle("station_search_clicked") {
    init {
        bundle.putString("station_id", id)
        bundle.putString("station_name", name)
        bundle.putString("brand", brand)
        bundle.putString("current_lat_long", "${currentLocation.latitude},${currentLocation.longitude}")
        bundle.putString("station_lat_long", "${location.latitude},${location.longitude}")
        bundle.putString("source", source)
    }
}
