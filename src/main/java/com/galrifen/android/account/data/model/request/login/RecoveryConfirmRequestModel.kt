/*
 * Holds recoverCode, phoneNumber, thaiId and cardNumber, each nullable with a null default, so a
 * caller may set any subset.
 */
package com.galrifen.android.account.data.model.request.login

import com.google.gson.annotations.SerializedName

data class RecoveryConfirmRequestModel(
    @SerializedName("recoverCode") val recoverCode: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("thaiId") val thaiId: String? = null,
    @SerializedName("cardNumber") val cardNumber: String? = null
)
