/*
 * Holds a prediction's main and secondary text blocks, each left null when absent from the JSON.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class PlaceStructuredFormat(
    @SerializedName("mainText")
    val mainText: PlaceTextInfo? = null,
    @SerializedName("secondaryText")
    val secondaryText: PlaceTextInfo? = null
)
