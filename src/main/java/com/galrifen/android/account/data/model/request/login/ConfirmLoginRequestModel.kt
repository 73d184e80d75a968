/*
 * Holds a login code, phone number, dob and card number; each is nullable and stays null unless
 * set.
 */
package com.galrifen.android.account.data.model.request.login

import com.google.gson.annotations.SerializedName

data class ConfirmLoginRequestModel(
    @SerializedName("loginCode") val loginCode: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("dob") val dob: String? = null,
    @SerializedName("cardNumber") val cardNumber: String? = null
)
