/*
 * Checks that redeeming a web-redeemed campaign from its privilege detail opens the redemption web
 * view on the member's access link. The test gives the app package a signature, seeds W1 with type
 * 8, logs a member in, navigates to W1's detail and taps redeem. It then polls the view tree until
 * a WebView appears. Finally it compares the URL the Robolectric shadow last loaded with the stub
 * backend's base URL, the page path, W1's id and the access link the backend recorded for the
 * member.
 */
package app.reward.redeem

import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.PrivilegeDetailRoute
import com.galrifen.android.core.navigator.RedemptionWebViewRoute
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenClick.awaitText
import testing.ScreenClick.click

@RunWith(RobolectricTestRunner::class)
class RedemptionWebViewTest {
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
     * Searches the view tree depth first for the first WebView; the result is null until the web
     * view screen has been laid out.
     */
    private fun findWebView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findWebView(g.getChildAt(it)) } }

    /** Web redeem job: a campaign redeemed on its web page opens that page, with the member's access link, from its detail. */
    @Test
    fun webRedeemedCampaignOpensItsPage() {
        // A device's package is signed; the session cache that the auth interceptor reads hashes the certificate.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().packageName).signatures =
            arrayOf(Signature("30820122"))
        // W1 gets type 8; the rest of the test expects redeem on it to lead to the web view route
        // rather than to a dialog.
        backend.rewards.addCampaign("W1", "Partner voucher", "cash_coupon", 10.0, "2099-01-01T00:00:00Z").type = 8
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        backend.auth.addMember("0812345678", "1990-01-01", "CARD1")
        backend.rewards.earn("0812345678", 50.0)
        val tokens = backend.auth.issueTokens("0812345678", "ssoIdToken", "ssoRefreshToken")
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        val nav = GlobalContext.get().get<NavigationHandler>().navController
        nav.navigate(PrivilegeDetailRoute("W1"))
        awaitText(activity, "Your points: 50.0")
        click(activity, "redeem")
        val end = System.currentTimeMillis() + 10000
        // Polls for up to 10 s; the destination assertion after it reports a timeout.
        while (findWebView(activity.window.decorView) == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(nav.currentDestination!!.hasRoute(RedemptionWebViewRoute::class))
        // The access link the stub backend handed out for this member during the redeem; !! fails
        // the test if none was issued.
        val link = backend.support.accessLinks["0812345678"]!!
        // The expected URL joins the base URL, the web view path and a query carrying W1's id and
        // that link.
        assertEquals(backend.baseUrl() + "member-reward/redemption-web-view?id=W1&accesslink=$link", shadowOf(findWebView(activity.window.decorView)!!).lastLoadedUrl)
    }
}
