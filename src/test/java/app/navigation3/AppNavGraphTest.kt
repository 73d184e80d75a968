/*
 * Checks the route objects produced by the graph that appDestinations builds, both for deep links
 * and for type-safe navigation. navController() builds a bare NavHostController with the graph
 * starting at the splash route, which is enough to navigate and decode routes without drawing
 * anything. The first test instead hosts the graph in a Compose NavHost and records every route
 * its content lambda receives. Deep links are built from each destination's own buildUrl under one
 * fixed scheme and host, and DestinationDeepLinkMatcher is checked for which paths it accepts.
 */
package app.navigation3

import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import app.deeplink.DestinationDeepLinkMatcher
import app.navigation2.LoginDestination
import app.navigation2.WebViewDestination
import com.galrifen.android.core.navigator.LoginRoute
import com.galrifen.android.core.navigator.ProfileRoute
import com.galrifen.android.core.navigator.SplashRoute
import com.galrifen.android.core.navigator.WebViewRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppNavGraphTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * The ComposeNavigator is added before the graph is assigned; setting a graph of composable
     * destinations without that navigator throws.
     */
    private fun navController() = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        // The content lambda is empty because these tests only navigate and decode routes.
        graph = createGraph(startDestination = SplashRoute.INSTANCE) { appDestinations { } }
    }

    /**
     * buildUrl results are used as the path after the host, so every link shares the same scheme
     * and host.
     */
    private fun deepLink(relative: String) = Uri.parse("galrifen://app.example/$relative")

    @Test
    fun hostedGraphHandsTheWebViewRouteBuiltByItsDestinationToTheScreen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val shown = mutableListOf<Any>()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            // The lambda may run on each recomposition, so the same route can be added more than
            // once; distinct() below collapses repeats.
            NavHost(nav, startDestination = SplashRoute.INSTANCE) { appDestinations { route -> shown += route } }
        }
        shadowOf(Looper.getMainLooper()).idle()
        nav.navigate(deepLink(WebViewDestination.ROUTE.buildUrl("https://portal.example/page", true)))
        shadowOf(Looper.getMainLooper()).idle()
        // Expected order: the splash start route, then a WebViewRoute whose URL and flag were
        // decoded from the link.
        assertEquals(listOf(SplashRoute.INSTANCE, WebViewRoute("https://portal.example/page", true)), shown.distinct())
    }

    @Test
    fun loginLinkAndObjectRouteByType() {
        val nav = navController()
        nav.navigate(deepLink(LoginDestination.buildUrl("WELCOME", isQuickSignIn = true)))
        // isQuickSignIn = true given to LoginDestination.buildUrl arrives as isFromNotification =
        // true on the decoded LoginRoute.
        assertEquals(LoginRoute("WELCOME", isFromNotification = true), nav.currentBackStackEntry!!.toRoute<LoginRoute>())
        // A Java route object goes through its own ObjectSerializer.
        nav.navigate(ProfileRoute.INSTANCE)
        // An object route's destination is named by the object's fully qualified class name.
        assertEquals("com.galrifen.android.core.navigator.ProfileRoute", nav.currentDestination!!.route)
    }

    /** A web link's own query (a survey's id and language) reaches the web view whole, not cut at its "&". */
    @Test
    fun webViewLinkKeepsTheQueryOfItsUrl() {
        val nav = navController()
        val url = "https://survey.example/form?id=7&lang=th"
        // The URL's own query "id=7&lang=th" is embedded in the link; full equality of the decoded
        // URL shows that "lang=th" was not split off as a separate link parameter.
        nav.navigate(deepLink(WebViewDestination.ROUTE.buildUrl(url, false)))
        assertEquals(WebViewRoute(url, false), nav.currentBackStackEntry!!.toRoute<WebViewRoute>())
    }

    @Test
    fun deepLinkMatcherAcceptsOnlyDestinationPaths() {
        val matcher = DestinationDeepLinkMatcher()
        // A known destination path with a query is accepted; an unknown path and a null Uri are
        // both rejected.
        assertTrue(matcher.matchesDestination(deepLink("member-reward/my-coupon?id=1")))
        assertFalse(matcher.matchesDestination(deepLink("unknown-page")))
        assertFalse(matcher.matchesDestination(null))
    }
}
