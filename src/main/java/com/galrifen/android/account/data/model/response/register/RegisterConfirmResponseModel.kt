package com.galrifen.android.account.data.model.response.register

import id.b_2

/**
 * Both fields default to null, so callers must handle a missing card or session.
 */
data class RegisterConfirmResponseModel(
    @b_2("memberCard")
    val memberCard: String? = null,
    @b_2("sessionId")
    val sessionId: String? = null,
)
