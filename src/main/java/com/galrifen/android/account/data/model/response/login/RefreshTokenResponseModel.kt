/*
 * Holds the new idToken and refreshToken that Gson reads from a token refresh reply.
 */
package com.galrifen.android.account.data.model.response.login

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other login models, both fields are declared non-null and have no defaults.
 */
data class RefreshTokenResponseModel(
    @SerializedName("idToken")
    val idToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String,
)
