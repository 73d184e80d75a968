/*
 * Carries the two tokens and the session id that Gson reads from the reply confirming a login.
 */
package com.galrifen.android.account.data.model.response.login

import com.google.gson.annotations.SerializedName

/**
 * Each field stays null when its key is absent.
 */
data class ConfirmLoginResponseModel(
    @SerializedName("ssoIdToken")
    val ssoIdToken: String? = null,
    @SerializedName("ssoRefreshToken")
    val ssoRefreshToken: String? = null,
    @SerializedName("sessionId")
    val sessionId: String? = null,
)
