package com.galrifen.android.stationmap.data.model.response

import com.galrifen.android.stationmap.data.model.common.BoundModel
import com.galrifen.android.stationmap.data.model.common.GeoPointModel
import id.b_2

/**
 * geoPoints, bound and radius are required and non-null, while duration and totalDistance may be
 * null.
 */
data class RouteResponseModel(
    @b_2("geoPoints")
    val geoPoints: List<GeoPointModel>,
    @b_2("bound")
    val bound: BoundModel,
    @b_2("radius")
    val radius: String,
    @b_2("duration")
    val durationInSecond: Int? = null,
    @b_2("totalDistance")
    val totalDistanceInMeter: Double? = null
)
