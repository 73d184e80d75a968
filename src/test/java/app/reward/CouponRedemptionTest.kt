/*
 * Covers the coupon redemption list, once hosted alone in a Compose NavHost and once reached
 * through MainActivity's navigation. The first test seeds five campaigns, expects only the three
 * unexpired cash coupons in DualContent rows, and reorders them with a sorting action. The second
 * triggers LoadData twice while the main thread keeps copying displayedItems, and requires new row
 * objects to replace the old ones. waitFor pumps the main looper in 50 ms steps for up to 15
 * seconds, because loading happens off the test thread. If the condition is still false at the
 * deadline, the assertion that follows reports the failure.
 */
package app.reward

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation2.NavigationHandler
import app.navigation3.AppScreen
import app.navigation3.appDestinations
import app.redemption.coupon.RedemptionCouponViewModel
import app.redemption.ui2.LoadData
import app.redemption.ui2.SelectSortingMethod
import app.ui5.DualContent
import com.galrifen.android.core.navigator.CouponRedemptionRoute
import com.galrifen.android.core.navigator.MemberRewardRoute
import com.galrifen.android.presentation.main.MainActivity
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CouponRedemptionTest {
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

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Reward list job: the coupon redemption route lists the open cash coupons two to a row; a new sorting reloads them. */
    @Test
    fun couponRedemptionListsCouponsAndSorts() {
        backend.rewards.addCampaign("C1", "Coffee", "cash_coupon", 40.0, "2099-01-01T00:00:00Z")
        backend.rewards.addCampaign("C2", "Car wash", "cash_coupon", 90.0, "2099-01-01T00:00:00Z")
        backend.rewards.addCampaign("C3", "Snack", "cash_coupon", 20.0, "2099-01-01T00:00:00Z")
        // C4 ended in the past and P1 is a premium campaign; neither appears in the list asserted
        // below.
        backend.rewards.addCampaign("C4", "Old deal", "cash_coupon", 10.0, "2000-01-01T00:00:00Z")
        backend.rewards.addCampaign("P1", "Umbrella", "premium", 500.0, "2099-01-01T00:00:00Z")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            // AppScreen renders the real screen for each route, starting at the redemption route
            // with an empty argument.
            NavHost(nav, startDestination = CouponRedemptionRoute("")) { appDestinations { route -> AppScreen(route) } }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Each coupon shows as its name, two spaces and its points, e.g. "Snack  20.0" for the
        // 20-point campaign.
        waitFor { ScreenDump.texts(activity.window).contains("Snack  20.0") }
        assertTrue(ScreenDump.texts(activity.window).toString(), ScreenDump.texts(activity.window).containsAll(listOf("Coffee  40.0", "Car wash  90.0", "Snack  20.0")))

        // ViewModelProvider over the back stack entry returns the instance scoped to that entry,
        // the one the screen uses.
        val vm = ViewModelProvider(nav.currentBackStackEntry!!)[RedemptionCouponViewModel::class.java]
        // Each DualContent row holds up to two coupons; listOfNotNull drops an empty second slot,
        // so three coupons flatten to exactly three codes.
        fun names() = vm.displayedItems.toList().filterIsInstance<DualContent>().flatMap { listOfNotNull(it.firstContent, it.secondContent) }.map { it.code }
        assertEquals(listOf("Coffee", "Car wash", "Snack"), names())
        // Sorting ascending by points gives 20, 40, 90, that is Snack, Coffee, Car wash.
        vm.onAction(SelectSortingMethod(RedemptionSortingMethod.SORT_BY_POINT_ASCENDING))
        waitFor { names() == listOf("Snack", "Coffee", "Car wash") }
        assertEquals(listOf("Snack", "Coffee", "Car wash"), names())
    }

    /** Back on the coupon list the screen sends LoadData again: while that reload changes the list on IO, the main thread reads it as the screen does, without a ConcurrentModificationException. */
    @Test
    fun couponListReadsItsItemsWhileTheyReload() {
        backend.rewards.addCampaign("C1", "Coffee", "cash_coupon", 40.0, "2099-01-01T00:00:00Z")
        // Two coupons fill one row, so the first DualContent is the whole list.
        backend.rewards.addCampaign("C2", "Car wash", "cash_coupon", 90.0, "2099-01-01T00:00:00Z")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val nav = GlobalContext.get().get<NavigationHandler>().navController
        nav.navigate(MemberRewardRoute())
        awaitText(activity, "Cash coupons")
        // The POINT_TO_CASH section opens the coupon redemption list.
        click(activity, "reward_section_POINT_TO_CASH")
        awaitText(activity, "Coffee  40.0")
        val vm = ViewModelProvider(nav.currentBackStackEntry!!)[RedemptionCouponViewModel::class.java]
        // Runs twice, so a reload that starts from already reloaded rows is checked too.
        repeat(2) {
            // A reload is detected by a row that is not the same object (!==) as this one, since
            // rebuilt rows can hold equal contents.
            val shown = vm.displayedItems.first { it is DualContent }
            vm.onAction(LoadData)
            // Until the reload has placed its rows anew, the main thread reads the list as the screen's items() does.
            val end = System.currentTimeMillis() + 15000
            while (vm.displayedItems.toList().none { it is DualContent && it !== shown } && System.currentTimeMillis() < end) {
                // Each check copies the list a thousand times while the reload writes it; a
                // ConcurrentModificationException from toList would propagate and fail the test.
                repeat(1000) { vm.displayedItems.toList() }
            }
            assertTrue(vm.displayedItems.toList().any { it is DualContent && it !== shown })
        }
    }
}
