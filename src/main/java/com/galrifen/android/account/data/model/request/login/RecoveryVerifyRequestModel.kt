package com.galrifen.android.account.data.model.request.login

import id.b_2

/**
 * Adds refCode and otpCode to RecoveryRequestModel's fields; all default null.
 */
data class RecoveryVerifyRequestModel(
    @b_2("refCode") val refCode: String? = null,
    @b_2("otpCode") val otpCode: String? = null,
    @b_2("phoneNumber") val phoneNumber: String? = null,
    @b_2("thaiId") val thaiId: String? = null,
)
