/*
 * Route request body of start and end GeoPointModel points and a maximum distance held as
 * unit-bearing text; each field has a default.
 */
package com.galrifen.android.stationmap.data.model.request

import com.galrifen.android.stationmap.data.model.common.GeoPointModel

import com.google.gson.annotations.SerializedName

data class GetRouteRequestModel(
    @SerializedName("start")
    val start: GeoPointModel = GeoPointModel(13.8464578, 100.3642598),

    @SerializedName("end")
    val end: GeoPointModel = GeoPointModel(6.693166, 101.212749),

    @SerializedName("maximumDistance")
    val maximumDistance: String = "1.7km"
)
