/*
 * Renders app routes in a bare ComponentActivity instead of MainActivity. showRoute sets a NavHost
 * with the app's destinations starting at the given route. It then gives that controller to the
 * Koin-held NavigationHandler, so navigation requested through the handler goes to this host. One
 * test checks the oil price screen's prices and that a web banner fires an ACTION_VIEW intent. The
 * other starts at the home route and follows the oil price menu.
 */
package home

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation2.NavigationHandler
import app.navigation3.AppScreen
import app.navigation3.appDestinations
import com.galrifen.android.core.navigator.HomeRoute
import com.galrifen.android.core.navigator.OilPriceRoute
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
class OilPriceScreenTest {
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    private fun showRoute(route: Any): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Assigned inside the composable, and the idle before it is read lets the first
        // composition run and set it.
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            // Each destination entry is drawn by AppScreen.
            NavHost(nav, startDestination = route) { appDestinations { AppScreen(it) } }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Handing over this controller makes navigation requested through NavigationHandler land
        // in this NavHost.
        GlobalContext.get().get<NavigationHandler>().navController = nav
        return activity
    }

    /** Oil price job: the route shows each oil's prices from the backend; a web banner opens its link. */
    @Test
    fun oilPriceRouteShowsPricesAndOpensABanner() {
        val activity = showRoute(OilPriceRoute.INSTANCE)
        awaitText(activity, "Gasohol 95")
        val texts = ScreenDump.texts(activity.window)
        // 35.94 − 35.34 = 0.60, which is expected with its sign as "+0.60" beside the two prices.
        assertTrue(texts.toString(), texts.containsAll(listOf("Today", "Tomorrow", "35.34", "35.94", "+0.60", "Prices change tomorrow at 05:00")))

        click(activity, "oil_banner_OB1")
        // A web banner leaves the app through an intent recorded on the application's shadow, not
        // through the NavHost.
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The opened link ends with the banner's id, OB1.
        assertEquals("https://example.invalid/oil/OB1", opened.dataString)
    }

    /** Home menu job: the home tab's "Oil price" menu opens its internal link, the oil price route. */
    @Test
    fun homeMenuOpensOilPrice() {
        val activity = showRoute(HomeRoute.INSTANCE)
        awaitText(activity, "Oil price")
        // The menu tag carries the menu id, and the oil price screen appearing shows the internal
        // link was followed.
        click(activity, "home_menu_M2")
        awaitText(activity, "Gasohol 95")
    }
}
