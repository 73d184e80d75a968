package com.galrifen.android.home.data.model.response

import id.b_2

/**
 * Every field is nullable and defaults to null, so callers must handle an absent title, message or
 * image.
 */
data class GreetingMessageResponseModel(
    @b_2("title")
    val title: String? = null,
    @b_2("message")
    val message: String? = null,
    @b_2("backgroundImageUrl")
    val backgroundImageUrl: String? = null,
)
