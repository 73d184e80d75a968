package com.galrifen.android.account.data.model.request.login

import id.b_2

/**
 * Every field defaults to null, so callers set only what they hold.
 */
data class ConfirmLoginRequestModel(
    @b_2("loginCode") val loginCode: String? = null,
    @b_2("phoneNumber") val phoneNumber: String? = null,
    @b_2("dob") val dob: String? = null,
    @b_2("cardNumber") val cardNumber: String? = null
)
