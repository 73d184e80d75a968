/*
 * Registration OTP verification body: reference and one-time codes plus Thai ID and phone number,
 * all nullable with null defaults.
 */
package com.galrifen.android.account.data.model.request.register

import com.google.gson.annotations.SerializedName

data class RegisterVerifyRequestModel(
	@SerializedName("refCode")
	val refCode: String? = null,
    @SerializedName("otpCode")
	val otpCode: String? = null,
    @SerializedName("thaiId")
	val thaiId: String? = null,
    @SerializedName("phoneNumber")
	val phoneNumber: String? = null
)
