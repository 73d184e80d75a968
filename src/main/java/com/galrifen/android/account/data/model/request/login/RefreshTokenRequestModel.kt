/*
 * Wraps a single nullable refreshToken, serialized under the key refreshToken.
 */
package com.galrifen.android.account.data.model.request.login

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequestModel(
    @SerializedName("refreshToken") val refreshToken: String? = null,
)
