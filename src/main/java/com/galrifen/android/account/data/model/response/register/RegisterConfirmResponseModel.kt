/*
 * Holds the member card and session id that Gson reads from the JSON; either may be null.
 */
package com.galrifen.android.account.data.model.response.register

import com.google.gson.annotations.SerializedName

data class RegisterConfirmResponseModel(
    @SerializedName("memberCard")
    val memberCard: String? = null,
    @SerializedName("sessionId")
    val sessionId: String? = null,
)
