/*
 * Gson reads the two block durations from a failed login reply into this class.
 */
package com.galrifen.android.account.data.model.response.login

import com.google.gson.annotations.SerializedName

/**
 * Both durations are nullable Ints, since either key may be missing.
 */
data class LoginErrorExceptionModel(
    @SerializedName("otpBlockDuration")
    val otpBlockDuration: Int?,
    @SerializedName("loginBlockDuration")
    val loginBlockDuration: Int?
)
