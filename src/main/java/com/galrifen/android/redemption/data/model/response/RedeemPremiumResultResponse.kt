/*
 * Holds one premium redemption result as Gson reads it from JSON, each property tied to its wire
 * key by @SerializedName, so Kotlin names such as quantity or currentDateTimeString can differ
 * from keys like "qty" or "currentDate".
 */
package com.galrifen.android.redemption.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves null.
 * Dates stay raw strings for callers to parse.
 */
data class RedeemPremiumResultResponse (
    @SerializedName("campaignId")
    val campaignId: String? = null,

    @SerializedName("serial")
    val serial: String? = null,

    @SerializedName("currentDate")
    val currentDateTimeString: String? = null,

    @SerializedName("redeemDate")
    val redeemDateTimeString: String? = null,

    @SerializedName("redeemKey")
    val redeemKey: String? = null,

    @SerializedName("qty")
    val quantity: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("fullImageUrl")
    val fullImageUrl: String? = null,

    @SerializedName("pricePerUnit")
    val pricePerUnit: Double? = null,

    @SerializedName("pointPerUnit")
    val pointPerUnit: Double? = null,

    @SerializedName("transactionId")
    val transactionId: String? = null,

    @SerializedName("isOTPRequired")
    val isRequireOtpForRedeem: Boolean? = null,

    @SerializedName("otpRefCode")
    val otpRefCode: String? = null,
)
