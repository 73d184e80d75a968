/*
 * Green point balance as Gson reads it, with the tier details nested in
 * GreenPointTierResponseModel.
 */
package com.galrifen.android.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Points and the expiring date arrive as strings, so callers parse them if they need numbers or
 * dates.
 */
data class GreenPointResponseModel(
    @SerializedName("currentPoint")
    val currentPoint: String? = null,
    @SerializedName("expiringPoint")
    val expiringPoint: String? = null,
    @SerializedName("expiringDate")
    val expiringDate: String? = null,
    @SerializedName("tier")
    val tier: GreenPointTierResponseModel? = null
)
