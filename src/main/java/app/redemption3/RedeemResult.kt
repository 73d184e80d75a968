/*
 * Holds the outcome of one redemption. Every date-time stays an unparsed string, and expiredIn is
 * the only nullable field.
 */
package app.redemption3

data class RedeemResult(
    val id: String,
    val campaignId: String,
    val transactionId: String,
    val serial: String,
    val redeemDateTimeString: String,
    val redeemKey: String,
    val name: String,
    val fullImageUrl: String,
    val thumbnailUrl: String,
    val pricePerUnit: Double,
    val pointPerUnit: Double,
    val expiredDateTimeString: String,
    val expiredIn: Long?,
    val activatedAtDateTimeString: String,
    val issuedAtDateTimeString: String,
    val isNeedActivation: Boolean,
    val endedAtDateTimeString: String,
    val currentDateTimeString: String,
    val isRequireOtpForRedeem: Boolean,
    val otpRefCode: String,
)
