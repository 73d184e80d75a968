package redemption.model

/** A redeemed coupon's code and its time window (dates in epoch millis, null when absent). */
data class CouponCodeResult(
    val serialNo: String?,
    val currentDate: Long?,
    val endedAt: Long?,
    val expireIn: Long?,
    val isActivated: Boolean,
    val isNeedActivation: Boolean,
)
