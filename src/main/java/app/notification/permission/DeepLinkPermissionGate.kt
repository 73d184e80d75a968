package app.notification.permission

import android.net.Uri
import android.os.Build
import app.navigation2.ChallengeListDestination
import app.navigation2.CouponDetailDestination
import app.navigation2.CouponRedemptionDestination
import app.navigation2.DialogHost
import app.navigation2.NavigateCommand
import app.navigation2.NotificationDestination
import app.navigation2.OilPriceDestination
import app.navigation2.PointHistoryDestination
import app.navigation2.PremiumDetailDestination
import app.navigation2.PremiumRedemptionDestination
import app.navigation2.PrivilegeDetailDestination
import app.navigation2.PrivilegeRedemptionDestination
import app.navigation2.PromotionDestination
import app.session2.ResumeNavigation
import app.session2.SessionCallback
import uistate.Failure
import uistate.Success
import permission.CacheStore
import permission.NotificationPermissionChecker
import permission.SettingsProvider
import ui.CrashReporter
import app.koin.getKoinApp
import org.koin.core.Koin

/**
 * Notification permission gate for deep link navigation.
 *
 * Deep links whose route is listed in [routes] are handled by [handleRequest],
 * which checks the OS notification permission and then hands the original
 * command back to the session as [ResumeNavigation].
 */
class DeepLinkPermissionGate(
    val notificationSettings: CacheStore,
    val permissionChecker: NotificationPermissionChecker,
    val settingsProvider: SettingsProvider
) : SessionCallback {

    /**
     * Order does not matter because matching uses any(). A destination listed here has its deep
     * links routed through handleRequest; any other link is not.
     */
    val routes: List<String> = listOf(
        NotificationDestination.INSTANCE.route,
        OilPriceDestination.route,
        PointHistoryDestination.route,
        CouponRedemptionDestination.route,
        CouponDetailDestination.COUPON_DETAIL.route,
        PrivilegeRedemptionDestination.route,
        PrivilegeDetailDestination.PRIVILEGE_DETAIL.route,
        PremiumRedemptionDestination.route,
        PremiumDetailDestination.PREMIUM_DETAIL.route,
        PromotionDestination.INSTANCE.route,
        ChallengeListDestination.ROUTE.route
    )

    /**
     * isAllowed — true when the deep link, without its query and trailing slash,
     * equals one of [routes].
     */
    override fun isAllowed(deepLink: String): Boolean {
      // Drop the query and any trailing slash before matching
      val normalized = Uri.parse(deepLink).buildUpon().clearQuery().build().toString().removeSuffix("/")
      // This is exact string equality after the query is cleared and one trailing slash is
      // removed. For example, "<route>/?a=1" becomes "<route>" and matches, while a longer path or
      // a fragment does not match.
      return routes.any { route -> route == normalized }
    }

    /**
     * handleRequest — OS permission check, then [ResumeNavigation] with the original command.
     */
    override suspend fun handleRequest(navigator: DialogHost, request: NavigateCommand): Any {
        // OS permission check; API 33 and above use their own checker
        val permResult = if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and above, permissionChecker decides. Below 33, settingsProvider does.
            permissionChecker.checkPermission()
        } else {
            settingsProvider.checkPermission()
        }

        // Neither outcome blocks navigation, and ResumeNavigation is always returned. Only a
        // Success holding false changes the stored notification state.
        when (permResult) {
            is Failure -> {
                CrashReporter.logger.recordException(permResult.error)
            }
            is Success -> if (permResult.data == false) {
                // Permission not granted → update the stored notification state
                (notificationSettings as CacheStore).markNotificationDisabled()
            }
        }

        // Hand the original command back to the session
        return ResumeNavigation(request)
    }

    /**
     * This gate uses the app's started Koin with no gate-specific override.
     */
    override fun getKoin(): Koin = getKoinApp()
}
