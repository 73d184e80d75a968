package app.navigation2

import com.galrifen.android.core.navigator.Destinations

/** The reward tab's premium list (the reward list's section header opens it). */
data object PremiumRedemptionDestination : Destination(Destinations.PREMIUM_REDEMPTION, 6) {
    fun buildUrl(): String = routePath()
}
