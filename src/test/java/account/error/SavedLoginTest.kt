/*
 * Checks that the login screen, opened already marked ready to log in, fills itself from the saved
 * auto-login record and goes on to the OTP page by itself. A Compose NavHost starts right on that
 * login route, with a fake DialogHost in Koin that drops every URL it is asked to open into a
 * queue. The test finds the route's LoginViewModel to check the phone it loaded, then polls the
 * queue while idling the main looper until the OTP URL comes. Teardown stops Koin and the backend
 * and clears the base-URL property, so the next test starts clean.
 */
package account.error

import account.consent.LoginViewModel
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation2.DeepLinkNavigate
import app.navigation2.DialogHost
import app.navigation2.NavigateCommand
import app.navigation3.AppScreen
import app.navigation3.appDestinations
import com.galrifen.android.account.domain.AutoLoginInfo
import com.galrifen.android.core.navigator.LoginRoute
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import app.cache.CacheStore

/** After register, the login route opened ready to log in reads the saved phone and date and asks for the OTP itself. */
@RunWith(RobolectricTestRunner::class)
class SavedLoginTest {
    /**
     * Started and published as a system property while the instance is built, so the URL is
     * already set when the test body creates the screen.
     */
    private val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }
    /**
     * Blocking queue so the test can wait on it with a timeout. The fake navigator may be called
     * from whatever thread the login code uses.
     */
    private val opened = LinkedBlockingQueue<String>()

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    @Test
    fun readyLoginRouteRequestsOtpFromSavedData() {
        val app = RuntimeEnvironment.getApplication()
        // The encrypted session cache hashes the package's signing certificate, which a device's package has.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("30820122"))
        // Every method returns the host itself. Only navigateTo and dispatch record anything, and
        // dispatch casts to DeepLinkNavigate, so any other NavigateCommand would throw
        // ClassCastException.
        val navigator = object : DialogHost {
            override fun disableOption() = this
            override fun navigateTo(url: String) = apply { opened.add(url) }
            override fun popToStartDestination(inclusive: Boolean) = this
            override fun sendResult(value: Any?, key: String) = this
            override fun GoBack() = this
            override fun dispatch(navigate: NavigateCommand) = apply { opened.add((navigate as DeepLinkNavigate).deeplink) }
        }
        // allowOverride replaces the existing DialogHost binding, so the login code gets the fake
        // recorder.
        GlobalContext.get().loadModules(listOf(module { single<DialogHost> { navigator } }), allowOverride = true)
        // The phone and date match the cached record below, so the automatic request is for a
        // member the backend knows.
        backend.auth.addMember("0866666666", "05/03/1990", "7001")
        GlobalContext.get().get<CacheStore>().putObject("KEY_AUTO_LOGIN_DATA", AutoLoginInfo("0866666666", "05/03/1990"), "1")

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            // The start destination is the login route itself, so nothing has to navigate to it.
            // appDestinations registers the app's screens under AppScreen.
            NavHost(nav, startDestination = LoginRoute("WELCOME", isReadyToLogin = true)) { appDestinations { AppScreen(it) } }
        }
        // Idling runs the first composition, which creates the back stack entry and its view model
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Scans the entry's ViewModelStore by key. single() fails if there is no LoginViewModel or
        // more than one.
        val vm = nav.currentBackStackEntry!!.viewModelStore.let { s -> s.keys().map { s[it] } }.filterIsInstance<LoginViewModel>().single()
        assertEquals("0866666666", vm.idNumber)
        var url: String? = null
        // At most 100 rounds of idle plus a 100 ms poll, so about 10 s of waiting before the URL
        // is taken as missing.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            url = opened.poll(100, TimeUnit.MILLISECONDS) ?: continue
            break
        }
        // The message prints the URL and the view model's two error fields, to show why no OTP
        // request went out. The date is checked on the decoded URL, so it matches whether or not
        // its slashes were percent-encoded.
        assertTrue(listOf(url, vm.idNumberError, vm.isBirthDateEmpty).toString(), url != null && url.startsWith("otp?data=") && url.contains("0866666666") && Uri.decode(url).contains("05/03/1990"))
    }
}
