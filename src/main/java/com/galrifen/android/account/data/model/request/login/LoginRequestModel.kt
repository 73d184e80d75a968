/*
 * Holds a phone number and dob, both nullable and null when omitted.
 */
package com.galrifen.android.account.data.model.request.login

import com.google.gson.annotations.SerializedName

data class LoginRequestModel(
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("dob") val dob: String? = null,
)
