package app.reward.coupon

/** What the coupon detail screen shows over its content: nothing, the coupon's code ([CouponDialog]) or the confirm-use question. */
sealed class CouponState

/** No dialog (the code could not be shown). */
object Idle : CouponState()

/** No dialog (closed after a reload). */
object Hidden : CouponState()

/** The "mark this coupon used?" question. */
object CouponLoadingState : CouponState()

/** The coupon dialog dismissed by the member. */
object CouponDismissedState : CouponState()

/** The confirm-use action's progress: running or done. */
sealed class CouponAction

object Progress : CouponAction()

object Dismissed : CouponAction()
