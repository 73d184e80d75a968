package com.galrifen.android.account.data.model.request.login

import id.b_2

/**
 * Uses thaiId where ConfirmLoginRequestModel uses dob; all fields default null.
 */
data class RecoveryConfirmRequestModel(
    @b_2("recoverCode") val recoverCode: String? = null,
    @b_2("phoneNumber") val phoneNumber: String? = null,
    @b_2("thaiId") val thaiId: String? = null,
    @b_2("cardNumber") val cardNumber: String? = null
)
