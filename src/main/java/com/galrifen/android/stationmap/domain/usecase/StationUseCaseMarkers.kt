package com.galrifen.android.stationmap.domain.usecase

import com.galrifen.android.stationmap.domain.model.filter.FilterStoreInfo
import stationmap.StationStoreInfoEntity
import uistate.Result

/** Types under which the station map's use cases are known (no members). */
interface StationUseCaseMarkerA

interface StationUseCaseMarkerG

interface StationUseCaseMarkerP

interface StationUseCaseMarkerZ

/** The store filter's store list. */
interface StationUseCaseMarkerM {
    suspend fun getPromotionList(): Result<List<FilterStoreInfo>>
}

/** The near-by store list's pages. */
interface StationUseCaseMarkerD {
    suspend fun fetchNearbyStores(limit: Int?, offset: Int): Result<List<StationStoreInfoEntity>>
}

/** The address search's recent searches. */
interface StationUseCaseMarkerT
