/*
 * Defines the station repository contract as the use cases call it, in app types rather than
 * response models. It offers a filtered station search, a route between two points, and the
 * stations inside map bounds from an origin.
 */
package repository

import app.map.LatLngEntity
import app.place.RouteResult
import bounds.MapBounds
import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOptionB
import com.galrifen.android.stationmap.domain.model.filter.StationFilterState
import search.StationSearchParams
import station.StationItem

/** The station repository as the use cases see it. */
interface StationApi {
    /**
     * The search parameters and the filter state are passed separately, and the result is a plain
     * list of stations.
     */
    suspend fun searchStations(params: StationSearchParams, filter: StationFilterState): List<StationItem>

    /**
     * The result is nullable, so a caller must handle getting no route back.
     */
    suspend fun getRoute(origin: LatLngEntity, destination: LatLngEntity): RouteResult?

    suspend fun getStationsInArea(origin: LatLngEntity, bounds: MapBounds, filter: DefaultFilterOptionB): List<StationItem>
}
