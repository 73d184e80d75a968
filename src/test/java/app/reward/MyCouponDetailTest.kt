/*
 * Follows one redeemed coupon through its detail screen. The test funds the guest account, adds a
 * privilege campaign and redeems it in the backend, then hosts the detail route in a Compose
 * NavHost and waits for the "Use coupon" button. It runs the view model's use job, which must open
 * the code dialog, then the reload job, which must hide the dialog and return the button to READY.
 * waitFor pumps the main looper for up to 15 seconds because each job's state change arrives
 * asynchronously.
 */
package app.reward

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation3.AppScreen
import app.navigation3.appDestinations
import app.reward.coupon.CouponDetailViewModel
import app.reward.coupon.CouponDialog
import app.reward.coupon.Hidden
import app.reward.coupon.ReloadCouponDetailJob
import app.reward.coupon.UseCouponJob
import com.galrifen.android.core.navigator.MyCouponDetailRoute
import com.galrifen.android.reward.presentation.mycoupondetail.MyCouponButtonType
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
import testing.ScreenDump
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyCouponDetailTest {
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

    /** My coupon detail job: the route shows the coupon; using it shows its code; confirming closes the code and reloads. */
    @Test
    fun myCouponDetailShowsCodeAndConfirmsUse() {
        // 100 points cover the 60-point campaign, and the id returned by redeem becomes the detail
        // route's argument.
        backend.rewards.earn("guest", 100.0)
        backend.rewards.addCampaign("V1", "Lounge pass", "privilege", 60.0, "2099-01-01T00:00:00Z")
        val couponId = backend.rewards.redeem("guest", "V1")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = MyCouponDetailRoute(couponId)) { appDestinations { route -> AppScreen(route) } }
        }
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { ScreenDump.texts(activity.window).contains("Use coupon") }
        assertTrue(ScreenDump.texts(activity.window).toString(), ScreenDump.texts(activity.window).containsAll(listOf("Lounge pass", "Use coupon")))

        // The provider over the back stack entry returns the view model the screen is already
        // using.
        val vm = ViewModelProvider(nav.currentBackStackEntry!!)[CouponDetailViewModel::class.java]
        // Both jobs run through the view model's own launch instead of on the test thread.
        vm.launch { UseCouponJob(vm).run() }
        waitFor { vm.contentState.value is CouponDialog }
        val dialog = vm.contentState.value as CouponDialog
        // The dialog must show the serial the backend issued for this redemption and offer the
        // confirm-use button.
        assertEquals("RK1", dialog.serial)
        assertTrue(dialog.isShowConfirmUseButton)

        vm.launch { ReloadCouponDetailJob(vm).run() }
        // Hidden is compared with ==, so the wait ends only when the dialog state is replaced by
        // it.
        waitFor { vm.contentState.value == Hidden }
        assertEquals(MyCouponButtonType.READY, vm.buttonState.value)
    }
}
