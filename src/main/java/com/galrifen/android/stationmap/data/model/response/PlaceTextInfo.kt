package com.galrifen.android.stationmap.data.model.response

import id.SerializedName

/**
 * The text sits one level deeper than mainText or secondaryText.
 */
data class PlaceTextInfo(
    @SerializedName("text")
    val text: String? = null
)
