package com.galrifen.android.account.data.model.request

import id.b_2

/**
 * Both tokens are required here, unlike the login models' null defaults.
 */
data class AccessLinkRequestModel(
    @b_2("idToken") val idToken: String,
    @b_2("refreshToken") val refreshToken: String,
)
