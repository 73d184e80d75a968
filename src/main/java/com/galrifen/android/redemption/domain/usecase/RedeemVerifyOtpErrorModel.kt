/*
 * Gson fills this nullable Int from the JSON key otpBlockDuration; @Keep keeps the class through
 * code shrinking.
 */
package com.galrifen.android.redemption.domain.usecase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class RedeemVerifyOtpErrorModel(
    @field:SerializedName("otpBlockDuration")
    val otpBlockDuration: Int?,
)
