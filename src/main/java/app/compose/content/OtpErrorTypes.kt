package app.compose.content

import com.galrifen.android.R
import com.galrifen.android.redemption.presentation.detail.otp.PrimaryButtonAction

/**
 * Written from RequestRedemptionOtpCoroutine: too many wrong codes, the member waits
 * [statusCode] seconds before the flow may go on; the dialog's button leaves the OTP screen.
 */
class StatusCodeOtpError(val statusCode: Int) : OtpErrorType(
    RedemptionOtpErrorDialogDetail(R.string.redeem_otp_error, R.string.redeem_otp_blocked, durationInMinutes = (statusCode + 59) / 60, primaryButtonAction = PrimaryButtonAction.POP_BACK)
)

/** Written from RequestRedemptionOtpCoroutine: the backend's general OTP error. */
object ConfigurationOtpError : OtpErrorType(RedemptionOtpErrorDialogDetail(R.string.redeem_otp_error, R.string.redeem_otp_error))
