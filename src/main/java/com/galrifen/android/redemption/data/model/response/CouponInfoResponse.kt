/*
 * Holds one coupon entry that Gson parses from JSON. Each property is nullable and defaults to
 * null, so a missing key leaves it null.
 */
package com.galrifen.android.redemption.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The annotations sit on the backing fields that Gson reads. The JSON keys qty and fullImageUrl
 * fill quantity and imageUrl.
 */
data class CouponInfoResponse(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("referenceCode") val referenceCode: String? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("qty") val quantity: Double? = null,
    @field:SerializedName("pointPerUnit") val pointPerUnit: Double? = null,
    @field:SerializedName("startDate") val startDate: String? = null,
    @field:SerializedName("expireDate") val expireDate: String? = null,
    @field:SerializedName("fullImageUrl") val imageUrl: String? = null,
    @field:SerializedName("thumbnailUrl") val thumbnailUrl: String? = null,
    @field:SerializedName("campaignType") val campaignType: String? = null
)
