package com.galrifen.android.account.data.model.request.login

import id.b_2

/**
 * Both fields default to null; the type itself requires neither.
 */
data class LoginRequestModel(
    @b_2("phoneNumber") val phoneNumber: String? = null,
    @b_2("dob") val dob: String? = null,
)
