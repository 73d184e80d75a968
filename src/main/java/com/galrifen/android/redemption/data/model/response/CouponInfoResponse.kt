package com.galrifen.android.redemption.data.model.response

import id.JsonKey

/**
 * Every property is nullable with a null default, so callers must handle any field being missing.
 * Dates stay unparsed strings; "qty" maps to quantity.
 */
data class CouponInfoResponse(
    @field:JsonKey("id") val id: String? = null,
    @field:JsonKey("referenceCode") val referenceCode: String? = null,
    @field:JsonKey("name") val name: String? = null,
    @field:JsonKey("qty") val quantity: Double? = null,
    @field:JsonKey("pointPerUnit") val pointPerUnit: Double? = null,
    @field:JsonKey("startDate") val startDate: String? = null,
    @field:JsonKey("expireDate") val expireDate: String? = null,
    @field:JsonKey("fullImageUrl") val imageUrl: String? = null,
    @field:JsonKey("thumbnailUrl") val thumbnailUrl: String? = null,
    @field:JsonKey("campaignType") val campaignType: String? = null
)
