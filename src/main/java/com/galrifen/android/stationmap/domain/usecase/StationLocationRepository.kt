/*
 * Loads station details and coordinates from the remote API behind a StationRepository and turns
 * failures into fallback values. loadStoreInfo picks the endpoint and icon constant by variant,
 * builds the pin image through the resolver when a filter is given, and maps the response into a
 * StationMapDetail. Both methods rethrow cancellation so coroutine cancellation still propagates.
 */
package com.galrifen.android.stationmap.domain.usecase

import com.galrifen.android.stationmap.domain.model.filter.StationFilterState
import app.language.AppConfig
import repository.StationApi
import app.data.sync.StationRepository
import app.map.LatLngEntity
import request.StationInfoRequest
import stationmap.StationMapDetail
import stationmap.ViewType
import util.imageSourceOf
import ui.CrashReporter
import kotlin.coroutines.cancellation.CancellationException

/** Repository สำหรับข้อมูลสถานี (โหลดรายละเอียด / พิกัด) */
class StationLocationRepository(
    private val api: StationApi,
    private val dataSource: ResolveFilterResult,
    private val dispatcher: AppConfig,
    /** 0 = โหลดผ่าน getStation พร้อมไอคอนชุดแรก, ค่าอื่น = โหลดผ่าน getStationInfo พร้อมไอคอนชุดที่สอง */
    private val variant: Int,
) {
    suspend fun loadStoreInfo(param: StationInfoRequest, searchText: String, filter: StationFilterState?): StationMapDetail {
        return try {
            val getStoreInfo = variant == 0
            // Requires api to be a StationRepository; any other StationApi throws here, and the
            // generic catch turns that into the empty result.
            val service = (api as StationRepository).remoteApi

            val info = if (getStoreInfo) service.getStation(param.id, param.latitude, param.longitude) else service.getStationInfo(param.id, param.latitude, param.longitude)

            val mapIcon = info.data?.mapIcon ?: ""
            val mapIconRes = when (getStoreInfo) {
                true -> 2131231161
                else -> 2131231193
            }
            // ไม่มีฟิลเตอร์ → ใช้ไอคอนจาก mapIcon ตรง ๆ
            val genIcon = if (filter != null) {
                // Receives the raw icon, this variant's icon constant, the stand-alone flag (null
                // counts as false), the search text and the filter.
                dataSource.resolveResult(
                    mapIcon,
                    mapIconRes,
                    info.data?.isStandAloneInthanin == true,
                    searchText,
                    filter
                )
            } else {
                imageSourceOf(mapIcon)
            }

            StationMapDetail(
                id = info.data?.id ?: "",
                sor = info.data?.sor,
                viewTypeEntities = StationMapMapper.mapLocationModel(
                    model = info.data,
                    pinIconSource = genIcon,
                    appConfig = dispatcher
                )
            )
        } catch (e: CancellationException) {
            // Caught before Exception so a cancelled coroutine is not reported as an empty
            // station.
            throw e
        } catch (e: Exception) {
            // Keeps the requested id, with no sor and a single EMPTY view type.
            StationMapDetail(param.id, null, listOf(ViewType.EMPTY))
        }
    }

    /**
     * Returns null when the body, location or either coordinate is missing; the inner return null
     * exits the whole function, not only the let block.
     */
    suspend fun fetchCoordinates(id: String): LatLngEntity? {
        return try {
            (api as StationRepository).remoteApi.getStation(id, null, null).data?.location?.let { loc ->
                LatLngEntity(
                    latitude = loc.latitude?.toDouble() ?: return null,
                    longitude = loc.longitude?.toDouble() ?: return null
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            CrashReporter.instance
            com.google.android.gms.measurement.internal.C_2.j()
            null
        }
    }
}
