/*
 * Pairs a refCode with an otpCode alongside phoneNumber and thaiId; all four are nullable and
 * default to null.
 */
package com.galrifen.android.account.data.model.request.login

import com.google.gson.annotations.SerializedName

data class RecoveryVerifyRequestModel(
    @SerializedName("refCode") val refCode: String? = null,
    @SerializedName("otpCode") val otpCode: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("thaiId") val thaiId: String? = null,
)
