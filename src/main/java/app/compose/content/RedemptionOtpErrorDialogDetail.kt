/*
 * Describes an OTP error dialog through resource IDs for its title, message, image and primary
 * button text, plus an optional duration in minutes and a button action that defaults to CLOSE.
 */
package app.compose.content

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galrifen.android.R
import com.galrifen.android.redemption.presentation.detail.otp.PrimaryButtonAction

internal data class RedemptionOtpErrorDialogDetail(
    @field:StringRes val titleRes: Int,
    @field:StringRes val messageRes: Int,
    @field:DrawableRes val imageRes: Int = R.drawable.ill_request_otp_error,
    @field:StringRes val primaryButtonTextRes: Int = 2131886449,
    val durationInMinutes: Int? = null,
    val primaryButtonAction: PrimaryButtonAction = PrimaryButtonAction.CLOSE,
)
