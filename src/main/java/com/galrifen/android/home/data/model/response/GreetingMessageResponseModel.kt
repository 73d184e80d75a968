/*
 * Gson target for a greeting's title, message and background image URL; absent JSON keys stay
 * null.
 */
package com.galrifen.android.home.data.model.response

import com.google.gson.annotations.SerializedName

data class GreetingMessageResponseModel(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String? = null,
)
