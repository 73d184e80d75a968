/*
 * Holds the refCode that Gson reads from a login reply; it is null when absent.
 */
package com.galrifen.android.account.data.model.response.login

import com.google.gson.annotations.SerializedName

data class LoginResponseModel(
    @SerializedName("refCode")
    val refCode: String? = null
)
