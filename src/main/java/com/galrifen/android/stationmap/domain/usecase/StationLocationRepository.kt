package com.galrifen.android.stationmap.domain.usecase

import com.galrifen.android.stationmap.domain.model.filter.StationFilterState
import config.StationMapDispatchConfig
import datasource.StationDataSource
import app.data.sync.StationRepository
import app.map.LatLngEntity
import request.StationInfoRequest
import stationmap.Stores
import stationmap.ViewType
import app.support2.WireReader
import ui.CrashReporter

/** Repository สำหรับข้อมูลสถานี (โหลดรายละเอียด / พิกัด) */
class StationLocationRepository(
    private val api: StationDataSource,
    private val dataSource: MarkerIconResolver,
    private val dispatcher: StationMapDispatchConfig,
    /** 0 = โหลดผ่าน getStation พร้อมไอคอนชุดแรก, ค่าอื่น = โหลดผ่าน getStationInfo พร้อมไอคอนชุดที่สอง */
    private val variant: Int,
) {
    /**
     * Any Exception, including a failed cast of api, returns Stores with the request id, a null
     * sor and a single EMPTY view.
     */
    suspend fun loadStoreInfo(param: StationInfoRequest, searchText: String, filter: StationFilterState?): Stores {
        return try {
            val getStoreInfo = variant == 0
            val service = (api as StationRepository).service

            val info = if (getStoreInfo) service.getStation(param.id, param.sor, param.locationType) else service.getStationInfo(param.id, param.sor, param.locationType)

            val mapIcon = info.data?.mapIcon ?: ""
            val mapIconRes = when (getStoreInfo) {
                true -> 2131231161
                else -> 2131231193
            }
            // ไม่มีฟิลเตอร์ → ใช้ไอคอนจาก mapIcon ตรง ๆ
            val genIcon = if (filter != null) {
                // A null result from the resolver falls back to parsing mapIcon directly, as in
                // the unfiltered case.
                dataSource.resolveResult(
                    parserStoreIcons = mapIcon,
                    tag = mapIconRes,
                    highway = info.data?.isStandAloneInthanin == true,
                    locationId = searchText,
                    filterState = filter
                ) ?: WireReader.parseUri(mapIcon)
            } else {
                WireReader.parseUri(mapIcon)
            }

            // On success the tag falls back to "" when data is missing, not to param.id as on the
            // error path.
            Stores(
                tag = info.data?.id ?: "",
                sor = info.data?.sor,
                storeContent = StationMapMapperGateway.stationInfoDetail(
                    body = info.data,
                    mapMarkerType = genIcon,
                    locationFlowDispatcher = dispatcher
                )
            )
        } catch (e: Exception) {
            Stores(param.id, null, listOf(ViewType.EMPTY))
        }
    }

    /**
     * Returns null when there is no location or either coordinate is missing. The inner return
     * null exits the whole function.
     */
    suspend fun fetchCoordinates(id: String): LatLngEntity? {
        return try {
            (api as StationRepository).service.getStation(id, null, null).data?.location?.let { loc ->
                LatLngEntity(
                    latitude = loc.latitude?.toDouble() ?: return null,
                    longitude = loc.longitude?.toDouble() ?: return null
                )
            }
        } catch (e: Throwable) {
            // Catches Throwable, which is wider than the Exception caught in loadStoreInfo.
            CrashReporter.instance
            com.google.android.gms.measurement.internal.C_2.j()
            null
        }
    }
}
