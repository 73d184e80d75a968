package app.navigation2

import com.galrifen.android.core.navigator.Destinations

/** The reward tab's privilege list (the reward list's section header opens it). */
data object PrivilegeRedemptionDestination : Destination(Destinations.PRIVILEGE_REDEMPTION, 6) {
    fun buildUrl(): String = routePath()
}
