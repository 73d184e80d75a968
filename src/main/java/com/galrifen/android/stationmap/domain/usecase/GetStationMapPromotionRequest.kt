/*
 * Carries the station id and an optional page number for a promotion detail request.
 */
package com.galrifen.android.stationmap.domain.usecase

data class GetStationMapPromotionRequest(
    val id: String,
    val page: Int?,
)
