/*
 * Gson maps the home offer banner JSON: a message, an image and an optional link with its text.
 */
package com.galrifen.android.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only message lacks a default, so Kotlin callers must pass it explicitly, even as null.
 */
data class OfferBannerResponseModel (
    @SerializedName("message")
    val message: String?,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("actionType")
    val actionType: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("linkText")
    val linkText: String? = null
)
