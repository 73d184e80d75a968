/*
 * Gson reads a loginCode and a list of card number strings from a login verification reply; either
 * may be null.
 */
package com.galrifen.android.account.data.model.response.login

import com.google.gson.annotations.SerializedName

data class VerifyLoginResponseModel(
    @SerializedName("loginCode")
    val loginCode: String? = null,
    @SerializedName("cardNumbers")
    val cardNumbers: List<String>? = null,
)
