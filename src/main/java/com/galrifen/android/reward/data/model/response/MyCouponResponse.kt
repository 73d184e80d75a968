/*
 * Holds one coupon entry from the user's coupon list, a smaller set of the fields in
 * MyCouponDetailResponse.
 */
package com.galrifen.android.reward.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, id included. The JSON key expiredDate is read into expireDate here,
 * while the detail class keeps expiredDate.
 */
data class MyCouponResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("referenceCode")
    val referenceCode: String? = null,
    @SerializedName("redeemKey")
    val redeemKey: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("qty")
    val quantity: Double? = null,
    @SerializedName("pointPerUnit")
    val pointPerUnit: Double? = null,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("expiredDate")
    val expireDate: String? = null,
    @SerializedName("fullImageUrl")
    val imageUrl: String? = null,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null,
)
