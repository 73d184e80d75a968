package repository

import com.galrifen.android.stationmap.domain.model.filter.StationFilterState
import search.StationSearchParams
import station.StationItem

/** The station repository as the use cases see it. */
interface StationApi {
    suspend fun searchStations(params: StationSearchParams, filter: StationFilterState): List<StationItem>
}
