/*
 * Holds one redeem result as Gson reads it from JSON, keyed by @SerializedName. Alongside the
 * campaign, serial, price and OTP fields it shares with the premium result, it adds a thumbnail,
 * expiry, activation, issue and end times, and an expiredIn count, but has no quantity.
 */
package com.galrifen.android.redemption.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable with null defaults, so an absent key yields null and callers must
 * handle that. For example, isNeedActivation or isRequireOtpForRedeem may be null as well as true
 * or false. Every date and time stays an unparsed string, and expiredIn is a Long whose unit is
 * not set here.
 */
data class RedeemResultResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("campaignId")
    val campaignId: String? = null,

    @SerializedName("transactionId")
    val transactionId: String? = null,

    @SerializedName("serial")
    val serial: String? = null,

    @SerializedName("redeemDate")
    val redeemDateTimeString: String? = null,

    @SerializedName("redeemKey")
    val redeemKey: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("fullImageUrl")
    val fullImageUrl: String? = null,

    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null,

    @SerializedName("pricePerUnit")
    val pricePerUnit: Double? = null,

    @SerializedName("pointPerUnit")
    val pointPerUnit: Double? = null,

    @SerializedName("expiredDate")
    val expiredDateTimeString: String? = null,

    @SerializedName("expiredIn")
    val expiredIn: Long? = null,

    @SerializedName("activatedAt")
    val activatedAtDateTimeString: String? = null,

    @SerializedName("issuedAt")
    val issuedAtDateTimeString: String? = null,

    @SerializedName("isNeedActivation")
    val isNeedActivation: Boolean? = null,

    @SerializedName("endedAt")
    val endedAtDateTimeString: String? = null,

    @SerializedName("currentDate")
    val currentDateTimeString: String? = null,

    @SerializedName("isOTPRequired")
    val isRequireOtpForRedeem: Boolean? = null,

    @SerializedName("otpRefCode")
    val otpRefCode: String? = null
)
