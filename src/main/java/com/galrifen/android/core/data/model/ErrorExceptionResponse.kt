/*
 * Maps an error body whose "errData" field is read as type T into data; all four fields are
 * nullable.
 */
package com.galrifen.android.core.data.model

import com.google.gson.annotations.SerializedName

data class ErrorExceptionResponse<T>(

    @SerializedName("status")
    val status: Int?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("errData")
    val data: T?
)
