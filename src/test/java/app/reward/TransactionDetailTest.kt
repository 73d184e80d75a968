/*
 * Renders the transaction-detail route inside a bare ComponentActivity, using a NavHost built from
 * the app's destinations, after seeding the stub backend with one redemption. The test waits until
 * the survey button's text is composed, then checks the id and the point summary. Finally it takes
 * the route's view model from the back stack entry and asks its survey-link source for the link.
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
import com.galrifen.android.core.navigator.SplashRoute
import com.galrifen.android.core.navigator.TransactionDetailRoute
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import transactiondetail.TransactionDetailViewModel
import uistate.Success
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TransactionDetailTest {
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

    /** Transaction detail and survey job: the route shows a fresh redemption with its survey button; its survey link is served. */
    @Test
    fun transactionDetailRouteShowsSurveyForRecentTransaction() {
        backend.rewards.earn("guest", 80.0)
        backend.rewards.addCampaign("C1", "Car wash", "cash_coupon", 30.0, "2099-01-01T00:00:00Z")
        // 80 points are earned and 30 spent on C1, so the detail should read received 0.0, used
        // 30.0. lastTransactionId gives this redemption's id.
        backend.rewards.redeem("guest", "C1")
        val id = backend.rewards.lastTransactionId()!!
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            // The start destination is Splash, but its screen is left empty, so nothing from
            // AppScreen runs for it and only the navigate below moves the host.
            NavHost(nav, startDestination = SplashRoute.INSTANCE) { appDestinations { route -> if (route !is SplashRoute) AppScreen(route) } }
        }
        shadowOf(Looper.getMainLooper()).idle()
        nav.navigate(TransactionDetailRoute(id))
        val end = System.currentTimeMillis() + 15000
        // Polls for up to 15 s, pumping the looper and sleeping briefly, because the detail loads
        // from the backend. The assertion after the loop reports the dumped texts if it fails.
        while (!ScreenDump.texts(activity.window).contains("Rate this visit") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        val texts = ScreenDump.texts(activity.window)
        assertTrue(texts.toString(), texts.containsAll(listOf(id, "Received 0.0, used 30.0 points", "Rate this visit")))

        val vm = ViewModelProvider(nav.currentBackStackEntry!!)[TransactionDetailViewModel::class.java]
        // surveyLinkRequest is read with !! once the survey button has shown, so it must be set by
        // then.
        val link = runBlocking { vm.surveyLink.fetchSurveyLink(vm.surveyLinkRequest.value!!) }
        assertTrue(link.toString(), (link as Success).data.endsWith("survey/S$id"))
    }
}
