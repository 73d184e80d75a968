/*
 * Login OTP verification request body: a reference code and one-time code, plus phone number and
 * date of birth, all nullable.
 */
package com.galrifen.android.account.data.model.request.login

import com.google.gson.annotations.SerializedName

data class VerifyLoginRequestModel(
	@SerializedName("refCode")
	val refCode: String? = null,
    @SerializedName("otpCode")
	val otpCode: String? = null,
    @SerializedName("phoneNumber")
	val phoneNumber: String? = null,
    @SerializedName("dob")
    val dob: String? = null
)
