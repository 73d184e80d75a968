/*
 * Holds one day's open state and raw opening and closing hour strings as read from JSON, each null
 * when absent.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class DayHours(
    @SerializedName("isOpen")
    val isOpen: Boolean? = null,
    @SerializedName("openingHours")
    val openingHours: String? = null,
    @SerializedName("closingHours")
    val closingHours: String? = null,
)
