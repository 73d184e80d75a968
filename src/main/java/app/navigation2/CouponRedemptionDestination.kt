package app.navigation2

import com.galrifen.android.core.navigator.Destinations

/** The reward tab's coupon list (the reward list's section header opens it). */
data object CouponRedemptionDestination : Destination(Destinations.COUPON_REDEMPTION, 6) {
    fun buildUrl(): String = routePath()
}
