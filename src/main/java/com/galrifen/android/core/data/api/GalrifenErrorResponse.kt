package com.galrifen.android.core.data.api

import id.b_2

/**
 * All three fields are nullable, and status is an Int while code is a String.
 */
data class GalrifenErrorResponse(
    @b_2("status")
    val status: Int? = null,
    @b_2("code")
    val code: String? = null,
    @b_2("message")
    val message: String? = null
)
