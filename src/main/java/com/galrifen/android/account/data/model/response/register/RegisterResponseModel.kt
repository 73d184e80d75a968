package com.galrifen.android.account.data.model.response.register

import id.b_2

/**
 * refCode defaults to null, so an empty response still constructs; check before use.
 */
data class RegisterResponseModel (
    @b_2("refCode")
    val refCode: String? = null,
)
