/*
 * Holds the JSON for one redemption item's detail, mapped by Gson into one flat, immutable value
 * with no logic of its own. Every field is nullable and defaults to null, so code reading it must
 * handle a missing or absent value for each one.
 */
package com.galrifen.android.redemption.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Two property names differ from their JSON keys: "qty" fills quantity and "currentPoint" fills
 * currentPointOfUser, so renaming a property leaves parsing intact but changing a SerializedName
 * string breaks it. Quantities and points arrive as Double, expiredIn as Long and type as Int.
 */
data class RedemptionItemDetailResponse(
    @SerializedName("id")
    val id: String? = null,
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
    @SerializedName("expireDate")
    val expireDate: String? = null,
    @SerializedName("fullImageUrl")
    val fullImageUrl: String? = null,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null,
    @SerializedName("redeemStatus")
    val redeemStatus: String? = null,
    @SerializedName("isFavorite")
    val isFavorite: Boolean? = null,
    @SerializedName("currentPoint")
    val currentPointOfUser: Double? = null,
    @SerializedName("campaignType")
    val campaignType: String? = null,
    @SerializedName("expiredIn")
    val expiredIn: Long? = null,
    @SerializedName("isNeedActivation")
    val isNeedActivation: Boolean? = null,
    @SerializedName("isRequiredRedeem")
    val isRequiredRedeem: Boolean? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("userTiers")
    val userTiers: List<String>? = null
)
