package com.galrifen.android.stationmap.data.model.request

import com.galrifen.android.stationmap.data.model.common.GeoPointModel

import id.b_2

/**
 * Every field has a default, so GetRouteRequestModel() is complete; maximumDistance is text that
 * includes its unit.
 */
data class GetRouteRequestModel(
    @b_2("start")
    val start: GeoPointModel = GeoPointModel(13.8464578, 100.3642598),

    @b_2("end")
    val end: GeoPointModel = GeoPointModel(6.693166, 101.212749),

    @b_2("maximumDistance")
    val maximumDistance: String = "1.7km"
)
