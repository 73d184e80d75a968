/*
 * Wraps one place prediction, with its placeId and the structuredFormat object read into data.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class PlacePrediction(
    @SerializedName("placeId")
    val placeId: String? = null,
    @SerializedName("structuredFormat")
    val data: PlaceStructuredFormat? = null
)
