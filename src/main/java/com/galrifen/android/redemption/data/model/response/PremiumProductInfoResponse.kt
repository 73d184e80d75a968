package com.galrifen.android.redemption.data.model.response

import id.JsonKey

/**
 * Same fields as CouponInfoResponse plus categoryId and categoryName, all nullable with null
 * defaults. The keys "qty" and "fullImageUrl" map to quantity and imageUrl.
 */
data class PremiumProductInfoResponse(
    @field:JsonKey("id") val id: String? = null,
    @field:JsonKey("referenceCode") val referenceCode: String? = null,
    @field:JsonKey("name") val name: String? = null,
    @field:JsonKey("qty") val quantity: Double? = null,
    @field:JsonKey("pointPerUnit") val pointPerUnit: Double? = null,
    @field:JsonKey("startDate") val startDate: String? = null,
    @field:JsonKey("expireDate") val expireDate: String? = null,
    @field:JsonKey("fullImageUrl") val imageUrl: String? = null,
    @field:JsonKey("thumbnailUrl") val thumbnailUrl: String? = null,
    @field:JsonKey("categoryId") val categoryId: String? = null,
    @field:JsonKey("categoryName") val categoryName: String? = null,
    @field:JsonKey("campaignType") val campaignType: String? = null
)
