/*
 * Seeds a redeemed transaction in the stub backend, opens that transaction's detail in the running
 * app, presses "Rate this visit", and checks which URL the WebView that appears has loaded. Two
 * recursive helpers walk the activity's view tree. clickText searches each Compose root's unmerged
 * semantics tree for a clickable node, and webView finds the first WebView depth-first. The
 * backend starts in a field initializer, and JUnit builds a new instance for each test method, so
 * each test gets its own backend.
 */
package home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.TransactionDetailRoute
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import org.junit.After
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

@RunWith(RobolectricTestRunner::class)
class SurveyScreenTest {
    private val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** Survey job: a fresh transaction's "Rate this visit" fetches its survey link and opens it in the web view. */
    @Test
    fun surveyButtonOpensTheSurveyPage() {
        // 80 points are earned, and the 30-point campaign is then redeemed. That redemption is
        // what creates the transaction whose id is read next.
        backend.rewards.earn("guest", 80.0)
        backend.rewards.addCampaign("C1", "Car wash", "cash_coupon", 30.0, "2099-01-01T00:00:00Z")
        backend.rewards.redeem("guest", "C1")
        // lastTransactionId is nullable, and `!!` fails the test here if the redemption produced
        // no transaction.
        val id = backend.rewards.lastTransactionId()!!
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The app gets 200 ms of main-looper time to start before the route is pushed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        GlobalContext.get().get<NavigationHandler>().navController.navigate(TransactionDetailRoute(id))
        awaitText(activity, "Rate this visit")
        assertTrue(clickText(activity.window.decorView, "Rate this visit"))
        // The loop polls for up to 10 s of wall time, advancing the main looper 50 ms per pass. If
        // no WebView appears, the `!!` below throws.
        val end = System.currentTimeMillis() + 10000
        while (webView(activity.window.decorView) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        val url = shadowOf(webView(activity.window.decorView)!!).lastLoadedUrl
        // The URL is the failure message, so a mismatch shows the loaded address. For id 7 the URL
        // must end in "survey/S7".
        assertTrue(url, url.endsWith("survey/S$id"))
    }

    /**
     * This helper walks the unmerged tree, where the text sits on a child of the clickable node,
     * not on the node itself. It runs the first matching OnClick and returns its result. If the
     * action returns false, the search goes on into the node's children.
     */
    private fun clickText(view: View, text: String): Boolean {
        fun click(n: SemanticsNode): Boolean =
            (n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any { text in (it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList()) } &&
                n.config[SemanticsActions.OnClick].action!!()) || n.children.any(::click)
        return (view is ViewRootForTest && click(view.semanticsOwner.unmergedRootSemanticsNode)) ||
            (view is ViewGroup && (0 until view.childCount).any { clickText(view.getChildAt(it), text) })
    }

    /**
     * Returns the first WebView depth-first, or null when the tree has none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(it.let(view::getChildAt)) }
        else -> null
    }
}
