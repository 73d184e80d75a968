/*
 * Gson-read response holding a single nullable registerCode string.
 */
package com.galrifen.android.account.data.model.response.register

import com.google.gson.annotations.SerializedName

data class RegisterVerifyResponseModel(
    @SerializedName("registerCode")
    val registerCode: String? = null,
)
