package com.galrifen.android.stationmap.domain.usecase

/** One page of a station's promotions. */
interface GetPromotionDetail {
    suspend fun getPromotionDetail(request: GetStationMapPromotionRequest): GetPromotionWrapperEntity
}
