package app.reward.points

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.navigation2.NavigationHandler
import app.point2.OnQrCodeScanSuccess
import app.point2.PointExchangeViewModel
import app.point2.PointPayViewModel
import com.galrifen.android.core.navigator.PointCollectRoute
import com.galrifen.android.core.navigator.PointExchangeRoute
import com.galrifen.android.core.navigator.PointPayAndCollectRoute
import com.galrifen.android.core.navigator.SplashRoute
import androidx.navigation.NavDestination.Companion.hasRoute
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
class PointRoutesTest {
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
        backend.auth.addMember("0812345678", "1990-01-01", "7001234567")
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    private fun logIn() {
        val tokens = backend.auth.issueTokens("0812345678", "ssoIdToken", "ssoRefreshToken")
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
    }

    /** Starts the app and opens [route]; the navigator's controller, to reach the route's view model. */
    private fun open(route: Any): Pair<MainActivity, androidx.navigation.NavController> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val nav = GlobalContext.get().get<NavigationHandler>().navController
        // The splash's start decision navigates on its own; the route is opened after it.
        waitFor { nav.currentDestination?.hasRoute(SplashRoute::class) == false }
        nav.navigate(route)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return activity to nav
    }

    /** Leaves the route: a WebView left open under Robolectric keeps the next test's app from starting. */
    private fun closePage(nav: androidx.navigation.NavController) {
        nav.popBackStack()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Collect points job: the member card's number (barcode and QR) and the mobile number, masked at a tap. */
    @Test
    fun collectShowsMemberCardAndMasksMobile() {
        logIn()
        val (activity, _) = open(PointCollectRoute.INSTANCE)
        awaitText(activity, "Member card 7001234567")
        awaitText(activity, "Mobile: 0812345678")
        click(activity, "point_pay_mobile_toggle")
        awaitText(activity, "Mobile: 081234XXXX")
    }

    /** Point exchange job: the portal opens with the member's access link; a guest gets the failure and retry. */
    @Test
    fun exchangeOpensPortalWithAccessLink() {
        val (guestActivity, guestNav) = open(PointExchangeRoute.INSTANCE)
        awaitText(guestActivity, "Something went wrong, try again")
        logIn()
        click(guestActivity, "point_exchange_retry")
        val vm = ViewModelProvider(guestNav.currentBackStackEntry!!)[PointExchangeViewModel::class.java]
        waitFor { vm.accessLink.value.isNotEmpty() }
        assertEquals(vm.portalUrl.value + backend.support.accessLinks["0812345678"], vm.accessLink.value)
        closePage(guestNav)
    }

    /** Pay-and-collect job: the tutorial once, then a scanned QR opens its pay page; a scan with no code fails. */
    @Test
    fun pointPayScansQrForPayPage() {
        logIn()
        val (activity, nav) = open(PointPayAndCollectRoute(isPointPay = true))
        awaitText(activity, "Scan the QR code at the cashier to pay with your points.")
        click(activity, "point_pay_tutorial_ok")
        awaitText(activity, "Point the camera at the cashier's QR code")
        val vm = ViewModelProvider(nav.currentBackStackEntry!!)[PointPayViewModel::class.java]
        vm.onEvent(OnQrCodeScanSuccess(""))
        awaitText(activity, "Something went wrong, try again")
        vm.onEvent(OnQrCodeScanSuccess("QR-1"))
        // The page's address is set right after the flag that shows it.
        waitFor { (vm.phoneNumber.value as String).isNotEmpty() }
        assertTrue(vm.phoneNumber.value as String, (vm.phoneNumber.value as String).startsWith(vm.landingUrl.value as String + "PT"))
        closePage(nav)
    }
}
