/*
 * Gson shape of a birthday reward: its identity, validity window as strings, full image address
 * and redeem status, all nullable.
 */
package com.galrifen.android.promotion.data.model.response

import com.google.gson.annotations.SerializedName

data class BirthDayResponseModel(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("expireDate") val expireDate: String?,
    @SerializedName("fullImageUrl") val fullImageUrl: String?,
    @SerializedName("redeemStatus") val redeemStatus: String?
)
