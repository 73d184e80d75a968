/*
 * Holds OTP flow parameters plus a campaign ID, a user address and its display string.
 */
package app.redemption.ui

import app.address2.UserAddress
import app.compose2.OtpFlowParams

data class Premium(
    override val otpRefCode: String,
    val campaignId: String,
    val userAddress: UserAddress,
    val displayedAddress: String,
) : OtpFlowParams()
