/*
 * Holds an ID token and a refresh token, both required, which Gson writes under the same JSON key
 * names.
 */
package com.galrifen.android.account.data.model.request

import com.google.gson.annotations.SerializedName

data class AccessLinkRequestModel(
    @SerializedName("idToken") val idToken: String,
    @SerializedName("refreshToken") val refreshToken: String,
)
