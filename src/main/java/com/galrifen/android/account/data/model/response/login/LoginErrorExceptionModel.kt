package com.galrifen.android.account.data.model.response.login

import id.SerializedName

/**
 * Both durations are nullable but have no defaults, so construction must pass both.
 */
data class LoginErrorExceptionModel(
    @SerializedName("otpBlockDuration")
    val otpBlockDuration: Int?,
    @SerializedName("loginBlockDuration")
    val loginBlockDuration: Int?
)
