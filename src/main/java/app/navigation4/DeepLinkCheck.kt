package app.navigation4

import app.deeplinks.DeepLinkRegistry
import app.koin.getKoinApp
import app.navigation2.DeepLinkNavigate
import app.navigation2.DialogHost
import app.navigation2.NavigateCommand
import app.navigation2.NavigationHandler
import app.navigation2.NearByStoreDestination
import app.navigation2.navigateCommandOf
import app.redemption.ui.ComposeContentLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.session2.ResumeNavigation
import app.session2.SessionCallback
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.first
import org.koin.core.Koin

class DeepLinkCheck(private val kind: Int) : SessionCallback {

    /**
     * Kind 0 matches bottom-bar graph routes, ignoring any query; other kinds match only the
     * nearby-store route exactly.
     */
    override fun isAllowed(deepLink: String): Boolean = when (kind) {
        0 -> deepLink.substringBefore("?") in DeepLinkRegistry.entries.mapNotNull { it.graph?.route }
        else -> deepLink == NearByStoreDestination.route()
    }

    override suspend fun handleRequest(navigator: DialogHost, request: NavigateCommand): ResumeNavigation =
        when (kind) {
            0 -> {
                // Commands that are not deep links, or links to no known menu, resume unchanged.
                val deepLink = request as? DeepLinkNavigate ?: return ResumeNavigation(request)
                val menu = DeepLinkRegistry.entries.find { it.graph?.route == deepLink.deeplink.substringBefore("?") }
                    ?: return ResumeNavigation(request)
                // Throws ClassCastException if navigator is not a NavigationHandler.
                val nav = navigator as NavigationHandler
                // Wait until the back stack entry check lets the navigation go on
                nav.navController.currentBackStackEntryFlow.first { SplashRouteCheck(nav)(it) }
                // The full deep link, query included, is rebuilt through the menu's graph, with the sender's
                // options (the registry's single-top ones are for the tab itself: a station's detail link
                // below the station tab must push its own entry).
                menu.graph?.let { ResumeNavigation(navigateCommandOf(it, deepLink.args, deepLink.deeplink)) } ?: ResumeNavigation(
                    request
                )
            }

            else -> {
                val nav = navigator as NavigationHandler
                val activity = nav.activity
                // If location settings pass, navigation resumes at once; otherwise it stays
                // suspended until the continuation handed to the load-state content is resumed.
                if (activity.checkLocationSettings()) {
                    ResumeNavigation(request)
                } else suspendCoroutine { continuation ->
                    activity.updateLoadState(
                        composableLambdaInstance(0, true, ComposeContentLambda(request, activity, continuation))
                    )
                }
            }
        }

    override fun getKoin(): Koin = getKoinApp()
}
