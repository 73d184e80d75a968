/*
 * Maps a reply with a string "status", a message and a typed data payload, all nullable; T is
 * covariant.
 */
package com.galrifen.android.core.helper

import com.google.gson.annotations.SerializedName

data class ResponseModel<out T>(
    @SerializedName("status")
    val status: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("data")
    val data: T?
)
