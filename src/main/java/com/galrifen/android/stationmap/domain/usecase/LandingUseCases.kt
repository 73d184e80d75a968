package com.galrifen.android.stationmap.domain.usecase

import app.image.UrlImage
import app.station.StationSearchParams
import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOption
import com.galrifen.android.stationmap.domain.model.list.NetworkException
import com.galrifen.android.stationmap.domain.model.list.StationMapAddressEntity
import com.galrifen.android.stationmap.domain.model.list.StationMapItemEntity
import repository.StationApi
import uistate.Failure
import uistate.Result
import uistate.Success
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/** The stations around a point of the map, for the landing's list and markers. */
class GetNearbyStationsUseCase(private val api: StationApi) {
    /**
     * Searches around the map's centre (the member's location while the map has none) within radiusKm,
     * with the map's filter (the quick filters' and the advanced filter's flags, area and stores), as
     * the station search sends it.
     */
    suspend fun searchStations(params: StationSearchParams, radiusKm: Int?): Result<List<StationMapItemEntity>> = try {
        val f = DefaultFilterOption.INSTANCE
        val stations = api.searchStations(
            search.StationSearchParams(
                params.searchLat ?: params.lat, params.searchLon ?: params.lon,
                province = f.areaFilter?.provinceEntity?.id, district = f.areaFilter?.districtEntity?.id, radiusKm = radiusKm,
                filters = (f.activeFlags + f.flagSelection?.let { it.categoryFlags + it.serviceFlags + it.brandFlags + it.storeFlags }.orEmpty()).joinToString(",").ifEmpty { null },
                extra = f.flagSelection?.masterFlags?.joinToString(",")?.ifEmpty { null },
            ),
            f,
        )
        Success(stations.map { s ->
            StationMapAddressEntity(s.channelKey, s.displayName, s.address, s.distanceKm, s.position, s.code.takeIf { it.isNotBlank() }?.let { UrlImage(it) })
        })
    } catch (e: IOException) {
        Failure(NetworkException(e))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}

/** The landing's station list source; nothing compiled calls a member of it yet. */
class GetStationsUseCase

/** The landing's address source; nothing compiled calls a member of it yet. */
class GetAddressUseCase
