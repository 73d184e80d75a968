package app.compose2

import app.redemption3.RedeemPremiumResult
import app.redemption3.RedeemResult

/**
 * What the redemption OTP screen works on (RedemptionOtpViewModel's flowParams): a campaign's
 * redeem (NonPremium) or a premium product's delivery (Premium), with the OTP reference the last
 * redeem call answered. Premium and NonPremium name it AccountUiComponents, a name the left-out
 * grab-bag app/compose2/AccountUiComponents.kt gives to an unrelated class.
 */
abstract class OtpFlowParams {
    abstract val otpRefCode: String

    /** The reference shown beside the code field. */
    fun getDisplayText(): String = otpRefCode
}

/**
 * Hands the OTP flow its params and its outcome across screens: the screen that starts the flow
 * sets [params] before opening RedemptionOtpRoute (the OTP view model takes them once); the OTP
 * flow leaves a result or an error here before it navigates up.
 */
object PendingFlowResult {
    @JvmField var params: OtpFlowParams? = null
    @JvmField var redeemResult: RedeemResult? = null
    @JvmField var premiumResult: RedeemPremiumResult? = null
    @JvmField var error: Throwable? = null
}
