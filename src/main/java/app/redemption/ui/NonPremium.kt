/*
 * Pairs an OTP reference code with a campaign ID as OTP flow parameters.
 */
package app.redemption.ui

import app.compose2.OtpFlowParams

data class NonPremium(
    override val otpRefCode: String,
    val campaignId: String,
) : OtpFlowParams()
