/*
 * Gson-read response holding one nullable refCode string.
 */
package com.galrifen.android.account.data.model.response.register

import com.google.gson.annotations.SerializedName

data class RegisterResponseModel (
    @SerializedName("refCode")
    val refCode: String? = null,
)
