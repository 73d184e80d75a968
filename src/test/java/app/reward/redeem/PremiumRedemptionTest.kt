/*
 * Checks the premium catalogue route and the deep link into a product's detail, in a bare
 * ComponentActivity hosting the app's destinations. It seeds two open premium products, one
 * premium product whose date lies in the past and a cash coupon, then expects only the open
 * premium ones to be listed. It then navigates by deep link and checks both the decoded route id
 * and the detail's points text.
 */
package app.reward.redeem

import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.navigation2.PremiumDetailDestination
import app.navigation3.AppScreen
import app.navigation3.appDestinations
import com.galrifen.android.core.navigator.PremiumDetailRoute
import com.galrifen.android.core.navigator.PremiumRedemptionRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenClick
import testing.ScreenDump
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PremiumRedemptionTest {
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
        System.setProperty("app.key.CUSTOM_LINK", backend.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
        System.clearProperty("app.key.CUSTOM_LINK")
    }

    /** Premium rewards job: the premium route lists the open premium products (no coupons); a product's link opens its detail. */
    @Test
    fun listsPremiumProductsAndOpensTheirDetail() {
        backend.rewards.addCampaign("P1", "Umbrella", "premium", 500.0, "2099-01-01T00:00:00Z")
        backend.rewards.addCampaign("P2", "Cooler bag", "premium", 300.0, "2099-01-01T00:00:00Z")
        // P3's date is in the past and C1 is a coupon, so neither should be listed.
        backend.rewards.addCampaign("P3", "Old mug", "premium", 100.0, "2000-01-01T00:00:00Z")
        backend.rewards.addCampaign("C1", "Coffee", "cash_coupon", 40.0, "2099-01-01T00:00:00Z")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = PremiumRedemptionRoute("")) { appDestinations { AppScreen(it) } }
        }
        // nav is assigned only during composition, so the looper must run before nav is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        ScreenClick.awaitText(activity, "Umbrella  500.0")
        val texts = ScreenDump.texts(activity.window)
        // The dump of all screen texts is the failure message; each row text is the name and
        // points separated by two spaces.
        assertTrue(texts.toString(), "Cooler bag  300.0" in texts && texts.none { "Old mug" in it || "Coffee" in it })

        // The path PremiumDetailDestination builds for P1 with a null second argument, prefixed
        // with the app's scheme and host, resolves to PremiumDetailRoute.
        nav.navigate(Uri.parse("galrifen://app/" + PremiumDetailDestination.PREMIUM_DETAIL.buildUrl("P1", null)))
        assertEquals("P1", nav.currentBackStackEntry!!.toRoute<PremiumDetailRoute>().id)
        ScreenClick.awaitText(activity, "500.0 points")
    }
}
