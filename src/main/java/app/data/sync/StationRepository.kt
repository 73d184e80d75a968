/*
 * Turns remote station, route, region and store responses into app-level models behind the
 * StationApi contract. Each method calls remoteApi and reads its data field, mostly turning a null
 * result into an empty list or null. Station lists go through one per-item mapping that flattens
 * icon lists, picks today's opening entry and builds a StationItem. getStations wraps the map icon
 * in StationId directly, whereas mapStations asks markerUseCase to resolve the marker from the
 * keyword and filter state.
 */
package app.data.sync

import bounds.MapBounds
import com.galrifen.android.stationmap.data.model.common.BoundModel
import com.galrifen.android.stationmap.data.model.common.GeoPointModel
import com.galrifen.android.stationmap.data.model.request.GetRouteRequestModel
import com.galrifen.android.stationmap.data.model.request.GetStationsTripPlannerRequestModel
import com.galrifen.android.stationmap.data.model.response.LocationResponseModel
import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOptionB
import com.galrifen.android.stationmap.domain.model.filter.FilterStoreInfo
import com.galrifen.android.stationmap.domain.model.filter.StationFilterState
import com.galrifen.android.stationmap.domain.usecase.ResolveFilterResult
import com.google.android.gms.measurement.internal.C_2
import app.map.LatLngEntity
import app.place.RouteResult
import remote.StationRemoteApi
import ui.resource.StationId
import search.StationSearchParams
import station.StationItem
import repository.StationApi

/**
 * Holds only the remote API and the marker resolver, so no state carries over between calls.
 */
class StationRepository(
    val remoteApi: StationRemoteApi,
    val markerUseCase: ResolveFilterResult,
) : StationApi, repository.LocationIntProvider {

    /**
     * The !! throws NullPointerException to the caller when the response has no data.
     */
    suspend fun getStation(channelKey: String) = remoteApi.getStation(channelKey).data!!

    /**
     * A null data list yields an empty result, and each element maps one-to-one to a StationItem.
     */
    suspend fun getStations(): List<StationItem> =
        remoteApi.getStations().data?.map { s ->
            val oils        = s.oils?.map { it.icon.orEmpty() } ?: emptyList()
            // Each null list becomes empty and each null icon becomes "", so every source item
            // still adds one entry to availableServices.
            val stores      = s.storesList?.map { it.icon.orEmpty() } ?: emptyList()
            val cards       = s.fleetCardList?.map { it.cardPicture.orEmpty() } ?: emptyList()
            val services    = s.service?.map { it.icon.orEmpty() } ?: emptyList()
            val subServices = s.subServices?.map { it.icon.orEmpty() } ?: emptyList()
            // The key is today's weekday in lower case, for example MONDAY becomes "monday", using
            // the device's default time zone; a missing key leaves day null, hours "" and
            // isOpen24Hours false.
            val day         = s.opening?.get(java.time.LocalDate.now().dayOfWeek.name.lowercase(java.util.Locale.ROOT))
            // Missing coordinates fall back to 0.0. The services are concatenated in the order
            // oils, stores, cards, services, subServices, so two oils and one card give three
            // entries.
            StationItem(
                channelKey        = s.id.orEmpty(),
                code              = s.mapIcon.orEmpty(),
                markerResult      = StationId(s.mapIcon.orEmpty()),
                displayName       = s.locationName.orEmpty(),
                position          = LatLngEntity(s.location?.latitude?.toDouble() ?: 0.0, s.location?.longitude?.toDouble() ?: 0.0),
                isOpen24Hours     = day?.openingHours.equals("00:00", ignoreCase = false) && day?.closingHours.equals("24:00", ignoreCase = false),
                openingHours      = day?.openingHours.orEmpty(),
                closingHours      = day?.closingHours.orEmpty(),
                imageUrl          = s.pictureImages.orEmpty(),
                address           = s.address.orEmpty(),
                distanceKm        = s.currentDistanceKm.orEmpty(),
                availableServices = oils + stores + cards + services + subServices,
                isOrderingEnabled = s.isStandAloneInthanin == true
            )
        } ?: emptyList()

    /**
     * The radius is sent as text with a km suffix, for example 5 becomes "5km", and a null radius
     * stays null; the keyword is passed on to marker resolution.
     */
    override suspend fun searchStations(params: StationSearchParams, filter: StationFilterState): List<StationItem> =
        remoteApi.searchStations(
            params.lat, params.lng, params.province, params.district,
            params.radiusKm?.let { "${it}km" }, params.filters, params.keyword, params.extra
        ).data?.let { mapStations(it, params.keyword, filter) } ?: emptyList()

    /**
     * As in getStation, a response without data throws from the !!.
     */
    suspend fun getRegions() = remoteApi.getRegions().data!!

    /**
     * Returns null when the response has no data, so callers must handle a missing route.
     */
    override suspend fun getRoute(origin: LatLngEntity, destination: LatLngEntity): RouteResult? {
        val data = remoteApi.getRoute(
            GetRouteRequestModel(
                GeoPointModel(origin.latitude, origin.longitude),
                GeoPointModel(destination.latitude, destination.longitude)
            )
        ).data ?: return null
        // Keeps the server's point order, which defines the drawn path.
        val points = data.geoPoints.map { LatLngEntity(it.lat, it.lon) }
        val bounds = MapBounds(
            LatLngEntity(data.bound.topLeft.lat, data.bound.topLeft.lon),
            LatLngEntity(data.bound.bottomRight.lat, data.bound.bottomRight.lon)
        )
        return RouteResult(
            geoPoints               = points,
            bounds                  = bounds,
            // Text such as "12 km" or "800 m", converted to metres
            radiusMeters            = data.radius.let { raw ->
                runCatching {
                    // "km" is tested before "m" because "12 km" also ends in "m". "12 km" parses
                    // to 12 and becomes 12000.0, and "800 m" becomes 800.0. Unparseable text, any
                    // other suffix, or an exception inside runCatching all end as 0.0.
                    when {
                        raw.endsWith("km") -> raw.removeSuffix("km").trim().toDoubleOrNull()?.times(1000)
                        raw.endsWith("m")  -> raw.removeSuffix("m").trim().toDoubleOrNull()
                        else                -> null
                    }
                }.onFailure { C_2.j() }.getOrNull() ?: 0.0
            },
            durationSeconds         = data.durationInSecond ?: 0,
            totalDistanceInMeters   = data.totalDistanceInMeter ?: 0.0
        )
    }

    /**
     * The filter argument affects only marker resolution in mapStations. The request itself is
     * built from origin, bounds and the default filter singleton.
     */
    override suspend fun getStationsInArea(origin: LatLngEntity, bounds: MapBounds, filter: DefaultFilterOptionB): List<StationItem> {
        val body = GetStationsTripPlannerRequestModel(
            startLatitude  = origin.latitude,
            startLongitude = origin.longitude,
            boundingBox    = BoundModel(
                topLeft     = GeoPointModel(
                    bounds.topLeft.latitude,
                    bounds.topLeft.longitude
                ),
                bottomRight = GeoPointModel(
                    bounds.bottomRight.latitude,
                    bounds.bottomRight.longitude
                )
            )
        ).run {
            // The request's filter parameters always come from the default filter state
            val defaults = DefaultFilterOptionB.INSTANCE
            // Active flags are joined with commas, for example [a, b] becomes "a,b". provinceId is
            // put only when an area filter exists, and districtId only when that filter also has a
            // district.
            val m = buildMap<String, Any> {
                if (defaults.activeFlags.isNotEmpty()) put("filters", defaults.activeFlags.joinToString(","))
                defaults.areaFilter?.let { put("provinceId", it.provinceEntity.id); it.districtEntity?.let { d -> put("districtId", d.id) } }
            }
            // Each field is read back with a safe cast, so a key that is absent from m, or whose
            // value has another type, is sent as null.
            copy(
                filteringFlags                 = m["filters"] as? String,
                provinceId                     = m["provinceId"] as? String,
                districtId                     = m["districtId"] as? String,
                storeIds                       = m["storeIds"] as? String,
                hasConvenienceStore            = m["hasConvenienceStore"] as? Boolean,
                hasCarCare                     = m["hasCarCare"] as? Boolean,
                hasCarcareSupportCarWash       = m["hasCarcareSupportCarWash"] as? Boolean,
                hasCarcareSupportChangeEngineLubricant = m["hasCarcareSupportChangeEngineLubricant"] as? Boolean,
                hasCarcareSupportCarService    = m["hasCarcareSupportCarService"] as? Boolean,
                hasRestaurant                  = m["hasRestaurant"] as? Boolean,
                hasNonFood                     = m["hasNonFood"] as? Boolean
            )
        }
        // No keyword exists here, so markers are resolved with a null keyword; null data gives an
        // empty list.
        return remoteApi.getStationsInArea(body).data?.let { mapStations(it, null, filter) } ?: emptyList()
    }

    /**
     * Null data gives an empty list, and each null store field becomes "".
     */
    suspend fun getStores(): List<FilterStoreInfo> =
        (remoteApi.getStores().data ?: emptyList()).map { s ->
            FilterStoreInfo(s.id.orEmpty(), s.name.orEmpty(), s.businessGroupId.orEmpty(), s.categoryId.orEmpty(), s.mapIcon.orEmpty())
        }

    /**
     * Builds the same StationItem as getStations except for the marker.
     * markerUseCase.resolveResult receives the map icon, the constant 2131231161, the ordering
     * flag, the keyword and the filter. The method is public and not suspending, so it can map any
     * already-fetched list.
     */
    fun mapStations(locations: List<LocationResponseModel>, keyword: String?, filter: StationFilterState): List<StationItem> =
        locations.map { s ->
            val oils        = s.oils?.map { it.icon.orEmpty() } ?: emptyList()
            val stores      = s.storesList?.map { it.icon.orEmpty() } ?: emptyList()
            val cards       = s.fleetCardList?.map { it.cardPicture.orEmpty() } ?: emptyList()
            val services    = s.service?.map { it.icon.orEmpty() } ?: emptyList()
            val subServices = s.subServices?.map { it.icon.orEmpty() } ?: emptyList()
            val day         = s.opening?.get(java.time.LocalDate.now().dayOfWeek.name.lowercase(java.util.Locale.ROOT))
            StationItem(
                channelKey        = s.id.orEmpty(),
                code              = s.mapIcon.orEmpty(),
                markerResult      = markerUseCase.resolveResult(s.mapIcon.orEmpty(), 2131231161, s.isStandAloneInthanin == true, keyword, filter),
                displayName       = s.locationName.orEmpty(),
                position          = LatLngEntity(s.location?.latitude?.toDouble() ?: 0.0, s.location?.longitude?.toDouble() ?: 0.0),
                isOpen24Hours     = day?.openingHours.equals("00:00", ignoreCase = false) && day?.closingHours.equals("24:00", ignoreCase = false),
                openingHours      = day?.openingHours.orEmpty(),
                closingHours      = day?.closingHours.orEmpty(),
                imageUrl          = s.pictureImages.orEmpty(),
                address           = s.address.orEmpty(),
                distanceKm        = s.currentDistanceKm.orEmpty(),
                availableServices = oils + stores + cards + services + subServices,
                isOrderingEnabled = s.isStandAloneInthanin == true
            )
        }
}
