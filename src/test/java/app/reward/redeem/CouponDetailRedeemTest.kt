/*
 * Drives the coupon redeem flow end to end under Robolectric against a stub backend started for
 * each test. setUp points the app's base-URL properties at that backend and seeds campaign C1 at
 * 100 points, and tearDown stops Koin, the backend and the properties in turn. The test logs a
 * member in through the SessionStore and composes the app's NavHost on the catalogue. It
 * deep-links into C1's detail and drives the detail view model's events from ConfirmDialog to
 * CouponDialog. It then checks the backend balance and reads the member's ready coupons through
 * CouponSource.
 */
package app.reward.redeem

import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.navigation2.CouponDetailDestination
import app.navigation3.AppScreen
import app.navigation3.appDestinations
import app.redemption.ui.ClickLoginDialog
import app.redemption.ui.ConfirmDialog
import app.redemption.ui.CouponDialog
import app.redemption.ui.RedemptionDetailViewModel
import com.galrifen.android.core.navigator.CouponDetailRoute
import com.galrifen.android.core.navigator.CouponRedemptionRoute
import login.SessionStore
import app.coupon.remote.CouponSource
import com.galrifen.android.reward.domain.model.mycoupon.MyCouponTabType
import kotlinx.coroutines.runBlocking
import uistate.Success
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenClick
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CouponDetailRedeemTest {
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        // Both properties point the app at this test's backend, so its calls go to the stub rather
        // than another host.
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
        System.setProperty("app.key.CUSTOM_LINK", backend.baseUrl())
        backend.rewards.addCampaign("C1", "Free coffee", "cash_coupon", 100.0, "2099-01-01T00:00:00Z")
    }

    @After
    fun tearDown() {
        // Stops the Koin global context so its singletons, such as the saved session, do not carry
        // into the next test.
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
        System.clearProperty("app.key.CUSTOM_LINK")
    }

    /**
     * Polls condition for up to 15000 ms, advancing the main looper by 50 ms of virtual time each
     * pass and sleeping 10 ms of real time so backend calls on other threads can finish. On
     * timeout it returns quietly, and the caller's next assertion reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Registers the member with the stub auth service, asks it for the two SSO tokens and stores
     * them in the SessionStore from Koin, so the app treats this phone number as logged in. It
     * needs Koin's global context to be running already.
     */
    private fun logIn(phone: String) {
        backend.auth.addMember(phone, "1990-05-01")
        val tokens = backend.auth.issueTokens(phone, "ssoIdToken", "ssoRefreshToken")
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
    }

    /**
     * Hosts the app's destinations in a bare ComponentActivity with start as the first route. nav
     * is only assigned during composition, which is why the looper is idled once before the pair
     * is returned.
     */
    private fun show(start: Any): Pair<ComponentActivity, NavHostController> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = start) { appDestinations { AppScreen(it) } }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return activity to nav
    }

    /**
     * Fetches the RedemptionDetailViewModel kept in the current back-stack entry's store, which is
     * the instance the detail screen uses when it created its view model in that entry.
     */
    private fun detailViewModel(nav: NavHostController) =
        ViewModelProvider(nav.currentBackStackEntry!!)[RedemptionDetailViewModel::class.java]

    /**
     * Campaign detail job: a coupon of the catalogue opens its detail (CouponDetailDestination's link),
     * which shows the campaign and the member's points; redeeming it (confirmed) takes its points and
     * the coupon shows in my coupons.
     */
    @Test
    fun redeemsCampaignFromItsDetail() {
        logIn("0811111111")
        backend.rewards.earn("0811111111", 150.0)
        // Starts on the coupon catalogue; the awaited row text is the campaign's name and points
        // separated by two spaces.
        val (activity, nav) = show(CouponRedemptionRoute(""))
        ScreenClick.awaitText(activity, "Free coffee  100.0")
        // Opens the detail the way an external link would, with the app's scheme and host prefixed
        // to the path CouponDetailDestination builds for C1. The next assertion checks that the
        // route decoded the id.
        nav.navigate(Uri.parse("galrifen://app/" + CouponDetailDestination.COUPON_DETAIL.buildUrl("C1")))
        assertEquals("C1", nav.currentBackStackEntry!!.toRoute<CouponDetailRoute>().id)
        ScreenClick.awaitText(activity, "Free coffee")
        ScreenClick.awaitText(activity, "Your points: 150.0")

        ScreenClick.click(activity, "redeem")
        val vm = detailViewModel(nav)
        // For a logged-in member with enough points, tapping redeem should raise the confirm event
        // on the view model.
        waitFor { vm._event.value is ConfirmDialog }
        assertEquals("Free coffee", (vm._event.value as ConfirmDialog).info.name)
        // ClickLoginDialog(true) is the action that accepts the confirm dialog here; the redeem
        // then runs.
        vm.onAction(ClickLoginDialog(true))
        waitFor { vm._event.value is CouponDialog }
        assertEquals("C1", (vm._event.value as CouponDialog).redeemResult.campaignId)
        // 150 points earned minus C1's 100 leaves 50.
        assertEquals(50.0, backend.rewards.balance("0811111111"), 0.0)

        // Reads the first page (size 10) of the ready tab straight from CouponSource, blocking
        // because the call suspends.
        val mine = runBlocking { GlobalContext.get().get<CouponSource>().getCouponList(MyCouponTabType.READY, 1, 10) }
        assertEquals(listOf("Free coffee"), (mine as Success).data!!.items.map { it.name })
    }
}
