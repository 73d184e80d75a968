package com.galrifen.android.core.data.model

import id.b_2

/**
 * There are no defaults, so every argument must be passed, even null. The data property maps to
 * the key "errData".
 */
data class ErrorExceptionResponse<T>(

    @b_2("status")
    val status: Int?,

    @b_2("code")
    val code: String?,

    @b_2("message")
    val message: String?,

    @b_2("errData")
    val data: T?
)
