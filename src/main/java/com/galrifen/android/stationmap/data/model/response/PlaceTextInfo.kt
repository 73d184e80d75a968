/*
 * Wraps the single text value of one place text block.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class PlaceTextInfo(
    @SerializedName("text")
    val text: String? = null
)
