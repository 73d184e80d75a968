/*
 * Walks a coupon redeem that requires an OTP through the full MainActivity: the detail's confirm
 * event, the OTP route, a wrong code, then the right one. A local type helper finds a Compose text
 * field by test tag and sets its text through semantics, since the imported ScreenClick helpers
 * only await text and click. The code is read from the stub backend by its reference. The detail
 * view model taken from the back stack is polled both before the OTP step and after the app
 * returns to the detail.
 */
package app.reward.redeem

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation2.NavigationHandler
import app.redemption.ui.ClickLoginDialog
import app.redemption.ui.ConfirmDialog
import app.redemption.ui.CouponDialog
import app.redemption.ui.RedemptionDetailViewModel
import com.galrifen.android.core.navigator.CouponDetailRoute
import com.galrifen.android.core.navigator.RedemptionOtpRoute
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
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class RedemptionOtpTest {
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

    /**
     * Searches the view tree depth first for a Compose root, then searches that root's unmerged
     * semantics tree for the node tagged tag, and calls its SetText action. The !! operators fail
     * the test if no node has the tag or the node takes no text.
     */
    private fun type(activity: ComponentActivity, tag: String, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull { find(it) }
        fun find(view: View): SemanticsNode? = (view as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(activity.window.decorView)!!.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /**
     * Coupon redeem with OTP: a campaign whose redeem asks an OTP opens the OTP step; a wrong code
     * is refused (no points move), the code sent redeems the coupon and the detail shows it.
     */
    @Test
    fun couponIsRedeemedOnceTheOtpIsRight() {
        // otpRequired makes C1's redeem go through the OTP step.
        backend.rewards.addCampaign("C1", "Free coffee", "cash_coupon", 100.0, "2099-01-01T00:00:00Z").otpRequired = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        backend.auth.addMember("0812345678", "1990-01-01", "CARD1")
        backend.rewards.earn("0812345678", 150.0)
        val tokens = backend.auth.issueTokens("0812345678", "ssoIdToken", "ssoRefreshToken")
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        // The profile the app keeps from the member's login (the OTP step shows its phone number).
        runBlocking { GlobalContext.get().get<SessionStore>().userProfileRepository.getUserProfile(true) }
        val nav = GlobalContext.get().get<NavigationHandler>().navController
        nav.navigate(CouponDetailRoute("C1"))
        awaitText(activity, "Your points: 150.0")
        click(activity, "redeem")
        // Kept for the whole test: after the OTP step returns to the detail, this same entry's
        // view model receives the coupon result.
        val detail = ViewModelProvider(nav.currentBackStackEntry!!)[RedemptionDetailViewModel::class.java]
        val end = System.currentTimeMillis() + 10000
        // Polls for up to 10 s for the confirm event without failing on timeout; the OTP text
        // awaited next catches a miss.
        while (detail._event.value !is ConfirmDialog && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        detail.onAction(ClickLoginDialog(true))
        // R1 is the reference the backend gives this OTP request; the text also shows the phone
        // number from the profile loaded above.
        awaitText(activity, "OTP sent to 0812345678 (ref. R1)")
        assertTrue(nav.currentDestination!!.hasRoute(RedemptionOtpRoute::class))
        val otp = backend.rewards.redeemOtpFor("R1")
        // Picks a six-digit code certain to differ from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        type(activity, "redemption_otp", if (otp == "000000") "111111" else "000000")
        awaitText(activity, "Incorrect OTP")
        // A refused code must not move any points.
        assertEquals(150.0, backend.rewards.balance("0812345678"), 0.0)
        type(activity, "redemption_otp", otp)
        val back = System.currentTimeMillis() + 10000
        while (detail._event.value !is CouponDialog && System.currentTimeMillis() < back) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // A correct code returns to the coupon detail, whose view model then holds CouponDialog
        // with the campaign's name.
        assertTrue(nav.currentDestination!!.hasRoute(CouponDetailRoute::class))
        assertEquals("Free coffee", (detail._event.value as CouponDialog).redeemResult.name)
        // 150 points minus C1's 100 leaves 50.
        assertEquals(50.0, backend.rewards.balance("0812345678"), 0.0)
    }
}
