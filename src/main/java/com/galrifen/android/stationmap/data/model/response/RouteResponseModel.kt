/*
 * Gson model of a route: its geo points, bounding box and a radius kept as a string.
 */
package com.galrifen.android.stationmap.data.model.response

import com.galrifen.android.stationmap.data.model.common.BoundModel
import com.galrifen.android.stationmap.data.model.common.GeoPointModel
import com.google.gson.annotations.SerializedName

data class RouteResponseModel(
    @SerializedName("geoPoints")
    val geoPoints: List<GeoPointModel>,
    @SerializedName("bound")
    val bound: BoundModel,
    @SerializedName("radius")
    val radius: String,
    @SerializedName("duration")
    val durationInSecond: Int? = null,
    @SerializedName("totalDistance")
    val totalDistanceInMeter: Double? = null
)
