/*
 * Coupon dialog state; the end time and serial may be null.
 */
package app.reward.coupon

data class CouponDialog(
    val imageUrl: String,
    val name: String,
    val endedAtTimeStamp: Long?,
    val serial: String?,
    val isShowConfirmUseButton: Boolean,
) : CouponState()
