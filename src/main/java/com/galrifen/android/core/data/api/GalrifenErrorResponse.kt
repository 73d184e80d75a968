/*
 * Maps the "status", "code" and "message" fields of an error body; any field missing from the JSON
 * stays null.
 */
package com.galrifen.android.core.data.api

import com.google.gson.annotations.SerializedName

data class GalrifenErrorResponse(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null
)
