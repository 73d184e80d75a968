/*
 * Registration request body carrying a Thai ID and phone number, both nullable.
 */
package com.galrifen.android.account.data.model.request.register

import com.google.gson.annotations.SerializedName

data class RegisterRequestModel(
	@SerializedName("thaiId")
	val thaiId: String? = null,
    @SerializedName("phoneNumber")
	val phoneNumber: String? = null
)
