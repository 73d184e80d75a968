/*
 * Holds one refCode string, read and written by Gson under that key.
 */
package com.galrifen.android.account.domain.login

import com.google.gson.annotations.SerializedName

data class LoginEntity(
    @SerializedName("refCode")
    val refCode: String
)
