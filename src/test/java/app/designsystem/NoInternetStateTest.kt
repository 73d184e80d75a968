/*
 * Drives the OTP step of login inside MainActivity, offline and then online again. setUp starts
 * the backend, publishes its URL, gives the package a signing certificate and registers one
 * member. The test logs in through the Koin LoginRepository to get a reference code, navigates to
 * the OTP route with that code serialized as JSON, and picks the screen's LoginViewModel out of
 * the back stack entry's ViewModelStore. Emptying the active network's capabilities makes the OTP
 * submission show the no-internet layout and save no session. Restoring them and pressing retry
 * must reach the interest-selection route with the member logged in.
 */
package app.designsystem

import account.error.LoginViewModel
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.os.Looper
import androidx.navigation.NavDestination.Companion.hasRoute
import app.account.login.LoginRepository
import app.navigation2.NavigationHandler
import com.galrifen.android.account.domain.login.LoginEntity
import com.galrifen.android.account.domain.login.VerifyLoginInformation
import com.galrifen.android.account.data.model.request.login.LoginRequestModel
import com.galrifen.android.core.navigator.OtpRoute
import com.galrifen.android.core.navigator.SelectInterestInfoRoute
import com.galrifen.android.presentation.main.MainActivity
import com.google.gson.Gson
import java.time.Duration
import kotlinx.coroutines.runBlocking
import login.SessionStore
import org.junit.After
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.app.AppBackend
import testing.ScreenClick.awaitText
import testing.ScreenClick.click
import testing.ScreenDump
import uistate.Success

/** The shared no-internet state (NetworkScreens over NoInternetContentHolder) in the login OTP screen. */
@RunWith(RobolectricTestRunner::class)
class NoInternetStateTest {
    /**
     * Assigned in setUp, so each test gets a new backend.
     */
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // The encrypted session cache hashes the package's signing certificate, which a device's package has.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("30820122"))
        // The phone number and date of birth are the same values the test logs in with below.
        backend.auth.addMember("0811111111", "01/05/1990", "7001")
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** Without a network the OTP check gives way to the no-internet layout; back online, its retry logs the member in. */
    @Test
    fun offlineOtpShowsNoInternetThenRetryLogsIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The repository is called directly on the test thread; the casts throw if login returns
        // anything other than Success wrapping a LoginEntity, which fails the test early.
        val refCode = runBlocking {
            ((GlobalContext.get().get<LoginRepository>().login(LoginRequestModel("0811111111", "01/05/1990")) as Success).data as LoginEntity).refCode
        }
        val nav = GlobalContext.get().get<NavigationHandler>().navController
        // The OTP route takes its argument as a JSON string of VerifyLoginInformation carrying the
        // reference code just obtained.
        nav.navigate(OtpRoute(Gson().toJson(VerifyLoginInformation("0811111111", "01/05/1990", refCode, "HOME"))))
        awaitText(activity, "Enter OTP")
        val store = nav.currentBackStackEntry!!.viewModelStore
        // single() throws unless exactly one LoginViewModel is in the store, so the test holds the
        // view model behind the screen.
        val otp = store.keys().map { store[it] }.filterIsInstance<LoginViewModel>().single()

        val cm = activity.getSystemService(ConnectivityManager::class.java)!!
        // The online capabilities are kept so they can be restored; an empty NetworkCapabilities
        // instance replaces them, which the screen treats as offline.
        val online = cm.getNetworkCapabilities(cm.activeNetwork)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        // Entering the backend's OTP for this reference code triggers the check while offline.
        otp.onOtpChanged(backend.auth.otpFor(refCode))
        awaitText(activity, "No internet connection")
        assertFalse(ScreenDump.texts(activity.window).contains("Enter OTP"))
        assertFalse(GlobalContext.get().get<SessionStore>().isLoggedIn)

        // Capabilities are restored before the click, so the retry runs with a network.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        click(activity, "no_internet_retry")
        // Polls for up to 10 seconds; comparing hasRoute with != true also keeps waiting while
        // currentDestination is null.
        val end = System.currentTimeMillis() + 10_000
        while (nav.currentDestination?.hasRoute(SelectInterestInfoRoute::class) != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(nav.currentDestination?.hasRoute(SelectInterestInfoRoute::class) == true)
        assertTrue(GlobalContext.get().get<SessionStore>().isLoggedIn)
    }
}
