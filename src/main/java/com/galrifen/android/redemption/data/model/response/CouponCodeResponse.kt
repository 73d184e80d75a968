/*
 * Models a coupon's serial and timing data as returned in JSON. Every field is nullable and
 * defaults to null.
 */
package com.galrifen.android.redemption.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key expiredIn maps to expireIn as a Long. The date fields stay unparsed strings.
 */
data class CouponCodeResponse(
    @SerializedName("serial") val serial: String? = null,
    @SerializedName("currentDate") val currentDate: String? = null,
    @SerializedName("endedAt") val endedAt: String? = null,
    @SerializedName("expiredIn") val expireIn: Long? = null,
    @SerializedName("activatedAt") val activatedAt: String? = null,
    @SerializedName("isNeedActivation") val isNeedActivation: Boolean? = null,
)
