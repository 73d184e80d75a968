package com.galrifen.android.redemption.domain.usecase

import androidx.annotation.Keep
import id.b_2

@Keep
internal data class RedeemVerifyOtpErrorModel(
    @field:b_2("otpBlockDuration")
    val otpBlockDuration: Int?,
)
