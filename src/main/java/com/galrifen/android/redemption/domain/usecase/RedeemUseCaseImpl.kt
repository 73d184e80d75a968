package com.galrifen.android.redemption.domain.usecase

import com.google.gson.annotations.SerializedName

/**
 * Used by RedeemVerifyOtpErrorType and RedemptionRemoteRepository: only the error data of a failed
 * redeem OTP check is used.
 */
class RedeemUseCaseImpl {
    /** The "errData" of a wrong-OTP answer: how long (seconds) the member must wait. */
    data class RedeemVerifyOtpErrorModel(
        @SerializedName("otpBlockDuration") val otpBlockDuration: Int?,
    )
}
