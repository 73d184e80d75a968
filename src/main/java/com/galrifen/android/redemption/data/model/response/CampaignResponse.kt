/*
 * Maps a campaign JSON object into a Kotlin data class through Gson annotations. Every field is
 * nullable and defaults to null, so keys missing from the payload stay null instead of blocking
 * construction.
 */
package com.galrifen.android.redemption.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Two properties are renamed from their JSON keys: qty becomes quantity and fullImageUrl becomes
 * imageUrl. Amounts are Doubles while type is an Int. redeemStatus, campaignType, startDate and
 * expireDate stay raw strings and are not parsed here.
 */
data class CampaignResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("referenceCode") val referenceCode: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("qty") val quantity: Double? = null,
    @SerializedName("pointPerUnit") val pointPerUnit: Double? = null,
    @SerializedName("pricePerUnit") val pricePerUnit: Double? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("expireDate") val expireDate: String? = null,
    @SerializedName("fullImageUrl") val imageUrl: String? = null,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String? = null,
    @SerializedName("categoryId") val categoryId: String? = null,
    @SerializedName("categoryName") val categoryName: String? = null,
    @SerializedName("redeemStatus") val redeemStatus: String? = null,
    @SerializedName("campaignType") val campaignType: String? = null,
    @SerializedName("keyword") val keyword: String? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("isRequiredRedeem") val isRequiredRedeem: Boolean? = null,
)
