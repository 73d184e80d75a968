/*
 * Carries an OTP value and its reference code as a Gson request body; neither field may be null.
 */
package com.galrifen.android.redemption.data.model.request

import com.google.gson.annotations.SerializedName

data class RedeemVerifyOtpRequest(
    @SerializedName("otpValue") val otpValue: String,
    @SerializedName("otpRefCode") val otpRefCode: String,
)
