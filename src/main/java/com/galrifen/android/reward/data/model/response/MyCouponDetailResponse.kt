/*
 * Holds the full detail of one coupon the user owns, as Gson builds it from a JSON response. Each
 * field's JSON key is given by @SerializedName, so a Kotlin property can be renamed without
 * changing the wire format, as with qty read into quantity and fullImageUrl into imageUrl. Dates
 * stay as raw strings, and no field is checked or converted here.
 */
package com.galrifen.android.reward.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only id lacks a default, but Gson does not enforce Kotlin nullability, so a missing id can still
 * come through as null. activatedAt is Any?, so its runtime type follows the JSON: for example, a
 * number arrives as Double.
 */
data class MyCouponDetailResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("redeemKey")
    val redeemKey: String? = null,
    @SerializedName("referenceCode")
    val referenceCode: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("detail")
    val detail: String? = null,
    @SerializedName("condition")
    val condition: String? = null,
    @SerializedName("qty")
    val quantity: Double? = null,
    @SerializedName("pointPerUnit")
    val pointPerUnit: Double? = null,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("expiredDate")
    val expiredDate: String? = null,
    @SerializedName("fullImageUrl")
    val imageUrl: String? = null,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null,
    @SerializedName("campaignType")
    val campaignType: String? = null,
    @SerializedName("expiredIn")
    val expiredIn: Long? = null,
    @SerializedName("isUsed")
    val isUsed: Boolean? = null,
    @SerializedName("isExpired")
    val isExpired: Boolean? = null,
    @SerializedName("isNeedActivation")
    val isNeedActivation: Boolean? = null,
    @SerializedName("activatedAt")
    val activatedAt: Any? = null,
    @SerializedName("serial")
    val serial: String? = null,
    @SerializedName("currentDate")
    val currentDate: String? = null,
    @SerializedName("endedAt")
    val endedAt: String? = null,
)
