/*
 * Checks the My Coupon list: paging by tab, a tab switch made during a load, and the route shown
 * inside a Compose graph. Tests seed the backend's rewards, then obtain MyCouponViewModel from
 * Koin with an empty string and a tab as parameters. loaded() pumps the main looper until the view
 * model's loadJob has completed. The second test holds the backend's rewards lock while switching
 * tabs and resetting, and expects only the new tab's coupons. The third navigates to MyCouponRoute
 * and waits for the used coupon's text.
 */
package app.reward

import android.os.Looper
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.coupon.ui.MyCouponScreen
import app.navigation3.appDestinations
import com.galrifen.android.core.navigator.MyCouponRoute
import com.galrifen.android.core.navigator.SplashRoute
import app.coupon.ui.MyCouponViewModel
import com.galrifen.android.reward.domain.model.mycoupon.MyCouponTabType
import coupon.EmptyItem
import coupon.ItemHolder
import coupon.PagingItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenDump

@RunWith(RobolectricTestRunner::class)
class MyCouponTest {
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

    private fun loaded(tab: MyCouponTabType): MyCouponViewModel {
        // Koin passes "" and the tab as the view model's parameters, and each call yields a view
        // model for that tab.
        val vm: MyCouponViewModel = GlobalContext.get().get { parametersOf("", tab) }
        // The loop keeps going while loadJob is null or still running and has no deadline, so a
        // load that never completes hangs the test.
        while (vm.loadJob?.isCompleted != true) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return vm
    }

    /** My coupon job: redeemed coupons page by tab through the Koin-made view model, source and repository. */
    @Test
    fun myCouponsListByTabFromRedeemedCampaigns() {
        val r = backend.rewards
        r.earn("guest", 1000.0)
        // Eighteen campaigns at 50 points each cost 900 of the 1000 earned, leaving the 100 the
        // balance assertion checks.
        for (i in 1..18) r.addCampaign("C$i", "Coupon $i", "cash_coupon", 50.0, "2099-01-01T00:00:00Z")
        // All eighteen are redeemed and the first coupon is marked used, leaving seventeen ready.
        val used = (1..18).map { r.redeem("guest", "C$it") }.first()
        assertTrue(r.use("guest", used))
        assertEquals(100.0, r.balance("guest"), 0.0)

        val ready = loaded(MyCouponTabType.READY)
        val items = ready.itemsState.value
        // Seventeen ready coupons give a first page of sixteen ItemHolder entries followed by a
        // PagingItem, since more remain to load.
        assertEquals(16, items.filterIsInstance<ItemHolder>().size)
        // The newest redemption, Coupon 18, comes first.
        assertEquals("Coupon 18", (items[0] as ItemHolder).item.name)
        assertEquals(PagingItem, items.last())
        assertEquals(2, ready.tabIndex)

        // The USED tab holds only the coupon of Coupon 1, and the EXPIRED tab shows a single
        // EmptyItem because nothing has expired.
        assertEquals(listOf("Coupon 1"), loaded(MyCouponTabType.USED).itemsState.value.map { (it as ItemHolder).item.name })
        assertTrue(loaded(MyCouponTabType.EXPIRED).itemsState.value.single() is EmptyItem)
    }

    /** A tab picked while the first tab's page is still loading lists that tab's coupons, not the first one's. */
    @Test
    fun tabPickedDuringALoadListsItsOwnCoupons() {
        val r = backend.rewards
        r.earn("guest", 1000.0)
        r.addCampaign("C1", "Coupon 1", "cash_coupon", 50.0, "2099-01-01T00:00:00Z")
        r.addCampaign("C2", "Coupon 2", "cash_coupon", 50.0, "2099-01-01T00:00:00Z")
        assertTrue(r.use("guest", r.redeem("guest", "C1")))
        // Coupon 1 is used and Coupon 2 is ready, so the two tabs list different coupons.
        r.redeem("guest", "C2")

        // The backend answers no coupon list while the test holds its lock: the tab is picked
        // once the first tab's request has arrived.
        val vm: MyCouponViewModel = synchronized(r) {
            val vm: MyCouponViewModel = GlobalContext.get().get { parametersOf("", MyCouponTabType.READY) }
            val end = System.currentTimeMillis() + 15000
            // Waits up to 15 seconds for the READY tab's list request to reach the backend while
            // its reply is held back.
            while (backend.lastCall?.path != "point-redemption/v1/my-coupons" && System.currentTimeMillis() < end) Thread.sleep(5)
            vm.tabState.value = MyCouponTabType.USED
            // The assertion below requires the USED tab's Coupon 1 and not the READY tab's Coupon
            // 2 after this reset.
            vm.reset()
            vm
        }
        // Leaving the synchronized block releases the lock, so the backend can answer and the load
        // can finish.
        while (vm.loadJob?.isCompleted != true) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(listOf("Coupon 1"), vm.itemsState.value.map { (it as ItemHolder).item.name })
    }

    /** The screen joins the graph: the My Coupon route shows the used coupons' tab it names. */
    @Test
    fun myCouponRouteShowsTheTabItNames() {
        backend.rewards.earn("guest", 100.0)
        backend.rewards.addCampaign("C1", "Free coffee", "cash_coupon", 40.0, "2099-01-01T00:00:00Z")
        // Redeeming and using in one step puts the coupon in the USED tab.
        backend.rewards.use("guest", backend.rewards.redeem("guest", "C1"))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = SplashRoute.INSTANCE) {
                // Only MyCouponRoute draws a screen; the splash start route shows nothing.
                appDestinations { route -> if (route is MyCouponRoute) MyCouponScreen(route) }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The route names its tab by the tab's ordinal.
        nav.navigate(MyCouponRoute("", MyCouponTabType.USED.ordinal))
        val end = System.currentTimeMillis() + 15000
        // The polling loop matches on the name prefix alone, while the final assertion requires
        // the full "Free coffee  40.0" text with its points.
        while (ScreenDump.texts(activity.window).none { it.startsWith("Free coffee") } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(ScreenDump.texts(activity.window).toString(), ScreenDump.texts(activity.window).contains("Free coffee  40.0"))
    }
}
