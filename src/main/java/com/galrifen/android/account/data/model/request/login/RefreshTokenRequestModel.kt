package com.galrifen.android.account.data.model.request.login

import id.b_2

/**
 * RefreshTokenRequestModel() compiles because refreshToken defaults to null.
 */
data class RefreshTokenRequestModel(
    @b_2("refreshToken") val refreshToken: String? = null,
)
