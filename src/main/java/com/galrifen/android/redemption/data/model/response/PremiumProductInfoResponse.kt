/*
 * Holds one premium product entry that Gson parses from JSON. Every property is nullable with a
 * null default, so a missing key stays null and does not fail the parse.
 */
package com.galrifen.android.redemption.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Has the coupon fields plus categoryId and categoryName. qty and pointPerUnit are Double, so a
 * whole JSON number such as 5 reads back as 5.0.
 */
data class PremiumProductInfoResponse(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("referenceCode") val referenceCode: String? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("qty") val quantity: Double? = null,
    @field:SerializedName("pointPerUnit") val pointPerUnit: Double? = null,
    @field:SerializedName("startDate") val startDate: String? = null,
    @field:SerializedName("expireDate") val expireDate: String? = null,
    @field:SerializedName("fullImageUrl") val imageUrl: String? = null,
    @field:SerializedName("thumbnailUrl") val thumbnailUrl: String? = null,
    @field:SerializedName("categoryId") val categoryId: String? = null,
    @field:SerializedName("categoryName") val categoryName: String? = null,
    @field:SerializedName("campaignType") val campaignType: String? = null
)
