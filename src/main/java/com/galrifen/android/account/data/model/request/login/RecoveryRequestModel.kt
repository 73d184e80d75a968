package com.galrifen.android.account.data.model.request.login

import id.b_2

/**
 * Pairs phoneNumber with thaiId, where LoginRequestModel pairs it with dob.
 */
data class RecoveryRequestModel(
    @b_2("phoneNumber") val phoneNumber: String? = null,
    @b_2("thaiId") val thaiId: String? = null,
)
