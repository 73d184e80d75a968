/*
 * Wraps one suggestion's placePrediction object under the shorter name prediction.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class PlacesSuggestion(
    @SerializedName("placePrediction")
    val prediction: PlacePrediction? = null
)
