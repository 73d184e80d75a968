/*
 * Bounding box of two GeoPointModel corners, serialized by Gson as topLeft and bottomRight.
 */
package com.galrifen.android.stationmap.data.model.common

import com.google.gson.annotations.SerializedName

data class BoundModel(
    @SerializedName("topLeft")
    val topLeft: GeoPointModel,

    @SerializedName("bottomRight")
    val bottomRight: GeoPointModel
)
