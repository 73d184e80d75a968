package com.galrifen.android.core.helper

import id.b_2

/**
 * T is covariant, and status is a String here but an Int in the error models.
 */
data class ResponseModel<out T>(
    @b_2("status")
    val status: String?,

    @b_2("message")
    val message: String?,

    @b_2("data")
    val data: T?
)
