/*
 * Holds phone number, birth date and refCode for verifying a login, each Gson-mapped to its own
 * name; it lacks ConfirmLoginInformation's login code and card numbers.
 */
package com.galrifen.android.account.domain.login

import com.google.gson.annotations.SerializedName

data class VerifyLoginInformation(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("dob")
    val dob: String,
    @SerializedName("refCode")
    val refCode: String,
    @SerializedName("fromScreen")
    val fromScreen: String,
    @SerializedName("isRecovery")
    val isRecovery: Boolean = false,
    @SerializedName(value = "thaiId")
    val thaiId: String = "",
    @SerializedName(value = "recoveryCode")
    val recoveryCode: String = ""
)
