/*
 * Checks two transaction-detail paths, each reached from a full MainActivity start against a stub
 * backend. The first claims a birthday-bonus coupon as a logged-in member, closes its success
 * dialog into the bonus's transaction detail and goes back. The second opens a premium
 * redemption's detail from a deep link. Besides the base URL, setUp points the CUSTOM_LINK key
 * property at the backend, and tearDown clears both.
 */
package app.reward.redeem

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import account.menu.MenuTestSupport
import app.navigation2.DeepLinkNavigate
import app.navigation2.NavigationHandler
import app.redemption.ui.BonusSuccessDialog
import app.redemption.ui.RedemptionDetailViewModel
import com.galrifen.android.core.navigator.BirthdayBonusTransactionDetailRoute
import com.galrifen.android.core.navigator.CouponDetailRoute
import com.galrifen.android.core.navigator.PremiumTransactionDetailRoute
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import login.SessionStore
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

@RunWith(RobolectricTestRunner::class)
class BonusTransactionTest {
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

    private fun start(): Pair<MainActivity, NavigationHandler> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 200 ms of looper time lets the activity's first screens settle before the shared
        // NavigationHandler is fetched from Koin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return activity to GlobalContext.get().get()
    }

    /** Birthday-bonus job: claiming the bonus (no confirm) credits its points; its dialog's Close opens the bonus's transaction detail and the dialog stays closed. */
    @Test
    fun claimedBirthdayBonusOpensItsTransaction() {
        // The campaign costs 20 and has requiredRedeem set. The member added below has no points,
        // yet the claim is expected to credit 20.
        backend.rewards.addCampaign("B1", "Birthday bonus", "cash_coupon", 20.0, "2099-01-01T00:00:00Z").requiredRedeem = true
        val (activity, navigator) = start()
        // The member is added and logged in after the app has started, by saving freshly issued
        // tokens into SessionStore.
        backend.auth.addMember("0812345678", "1990-01-01", "CARD1")
        val tokens = backend.auth.issueTokens("0812345678", "ssoIdToken", "ssoRefreshToken")
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        val nav = navigator.navController
        nav.navigate(CouponDetailRoute("B1"))
        awaitText(activity, "Your points: 0.0")
        click(activity, "redeem")
        val detail = ViewModelProvider(nav.currentBackStackEntry!!)[RedemptionDetailViewModel::class.java]
        val end = System.currentTimeMillis() + 10000
        // The loop itself has no deadline check; after 10 s, the cast below fails the test if no
        // BonusSuccessDialog has arrived.
        while (detail._event.value !is BonusSuccessDialog && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val bonus = detail._event.value as BonusSuccessDialog
        assertEquals(20.0, bonus.receivedPoint!!, 0.0)
        // The backend balance is keyed by the mobile number: 0 + 20 = 20.
        assertEquals(20.0, backend.rewards.balance("0812345678"), 0.0)

        // The dialog's window composes after the event is set: wait for its Close, as each other step waits for its text.
        val shown = System.currentTimeMillis() + 10000
        // Each failed click advances the looper 50 ms; after 10 s the assertion reports the
        // missing Close.
        while (runCatching { MenuTestSupport.click("Close") }.isFailure) {
            assertTrue("no clickable Close", System.currentTimeMillis() < shown)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // Close must have navigated to the birthday-bonus detail route carrying the bonus
        // transaction's id.
        assertEquals(backend.rewards.lastTransactionId(), nav.currentBackStackEntry!!.toRoute<BirthdayBonusTransactionDetailRoute>().id)
        awaitText(activity, "Received 20.0, used 0.0 points")
        // Back on the detail, the bonus dialog stays closed.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Back pops to the coupon detail, and the view model's event must no longer be the bonus
        // dialog, so the dialog does not show again.
        assertTrue(nav.currentDestination!!.hasRoute(CouponDetailRoute::class))
        assertTrue(detail._event.value !is BonusSuccessDialog)
    }

    /** Premium transaction detail job: its link (member-reward/premium-redemption/transaction) shows the product's transaction. */
    @Test
    fun premiumTransactionLinkShowsItsDetail() {
        backend.rewards.earn("guest", 500.0)
        backend.rewards.addCampaign("P1", "Travel mug", "premium", 200.0, "2099-01-01T00:00:00Z")
        backend.rewards.redeem("guest", "P1")
        // 500 points earned and 200 spent on the premium P1, so the detail reads received 0.0,
        // used 200.0.
        val id = backend.rewards.lastTransactionId()!!
        val (activity, navigator) = start()
        // The deep link carries the transaction id as its id query parameter. After 50 ms of
        // looper time, the controller must be on the premium detail route.
        navigator.dispatch(DeepLinkNavigate("galrifen://app/member-reward/premium-redemption/transaction?id=$id"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(navigator.navController.currentDestination!!.hasRoute(PremiumTransactionDetailRoute::class))
        awaitText(activity, "Received 0.0, used 200.0 points")
    }
}
