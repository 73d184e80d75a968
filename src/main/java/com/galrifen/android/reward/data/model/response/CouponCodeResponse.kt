/*
 * Gson fills these private nullable fields from the serial, currentDate and endedAt keys, and
 * missing keys leave null.
 */
package com.galrifen.android.reward.data.model.response

import com.google.gson.annotations.SerializedName

data class CouponCodeResponse(
    @SerializedName("serial")
    private val serial: String? = null,
    @SerializedName("currentDate")
    private val currentDate: String? = null,
    @SerializedName("endedAt")
    private val endedAt: String? = null
)
