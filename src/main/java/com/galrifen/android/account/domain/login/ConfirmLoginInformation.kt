/*
 * Holds phone number, birth date, login code and card numbers for confirming a login; Gson maps
 * each property to the same-named JSON key, and the recovery fields default to false or empty.
 */
package com.galrifen.android.account.domain.login

import com.google.gson.annotations.SerializedName

data class ConfirmLoginInformation(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("dob")
    val dob: String,
    @SerializedName("loginCode")
    val loginCode: String,
    @SerializedName("cardNumber")
    val cardNumber: List<String>,
    @SerializedName("fromScreen")
    val fromScreen: String,
    @SerializedName("isRecovery")
    val isRecovery: Boolean = false,
    @SerializedName(value = "thaiId")
    val thaiId: String = "",
    @SerializedName(value = "recoveryCode")
    val recoveryCode: String = ""
)
