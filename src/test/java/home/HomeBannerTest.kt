/*
 * Drives the app under Robolectric against a local backend to check where home banners lead. Each
 * test builds MainActivity, idles the main looper, and takes the NavController from the Koin-held
 * NavigationHandler. It then navigates to the home route and clicks a tagged banner. Assertions
 * read the controller's current destination or back-stack entry. The backend's base URL is set as
 * a system property before the activity is built. tearDown stops Koin, then the backend, then
 * clears the property.
 */
package home

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.HomeRoute
import com.galrifen.android.core.navigator.PromotionDetailRoute
import com.galrifen.android.core.navigator.WebViewRoute
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenClick.awaitText
import testing.ScreenClick.click
import testing.ScreenDump

@RunWith(RobolectricTestRunner::class)
class HomeBannerTest {
    /**
     * Runs when the test instance is constructed, so the backend and its URL property are in place
     * before any test body builds the app.
     */
    private val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }
    /**
     * Assigned only by showHome; a test that reads it before calling showHome throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nav: NavController

    @After
    fun tearDown() {
        // Clears the global Koin context so the next test's app can start its own.
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** The app from its launcher, then the home route on its navigator (banner links go through the navigator's dispatch). */
    private fun showHome(): ComponentActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the launch work posted to the main looper run before the navigator is read from
        // Koin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        nav = GlobalContext.get().get<NavigationHandler>().navController
        // The app is moved to HomeRoute explicitly rather than relying on where launch leaves it.
        nav.navigate(HomeRoute.INSTANCE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return activity
    }

    /** Home banners job: the home shows the highlighted promotions only; one opens its promotion's detail. */
    @Test
    fun highlightBannerOpensItsPromotion() {
        val activity = showHome()
        awaitText(activity, "Free car wash with 1,000 baht fill")
        // The non-highlighted promotion's title must be absent while the highlighted one is shown,
        // which checks the filter and not just the rendering.
        assertFalse("Tyre check for new members" in ScreenDump.texts(activity.window))
        click(activity, "home_highlight_P002")
        awaitText(activity, "Use now")
        // The !! fails the test if the controller has no current destination.
        assertTrue(nav.currentDestination!!.hasRoute(PromotionDetailRoute::class))
    }

    /** A main-benefit banner of the web-view type opens its link in the app's web view. */
    @Test
    fun mainBenefitBannerOpensItsLink() {
        val activity = showHome()
        awaitText(activity, "Free car wash with 1,000 baht fill")
        click(activity, "home_banner_0")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The route is rebuilt from the entry's arguments, and equality checks both the link and
        // the boolean flag.
        assertEquals(WebViewRoute("https://example.com/benefits", false), nav.currentBackStackEntry!!.toRoute<WebViewRoute>())
    }
}
