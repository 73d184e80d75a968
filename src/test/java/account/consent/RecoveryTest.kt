/*
 * Tests account recovery against a local AppBackend under Robolectric. The first test runs the
 * real MainActivity from a login that finds the account deleted, through the recovery dialog, form
 * and OTP, and on to main. It reaches each screen's view model through the top back stack entry's
 * ViewModelStore and advances the app by idling the main looper in waitUntil. The second test
 * builds the recovery view model directly through form, with a DialogHost that only records
 * navigateTo, and checks that a bad ID number is stopped before any request is made.
 */
package account.consent

import app.navigation2.DialogHost
import app.navigation2.NavigateCommand
import java.util.concurrent.LinkedBlockingQueue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import account.error.LoginViewModel as OtpViewModel
import com.galrifen.android.account.domain.login.VerifyLoginInformation
import com.google.gson.Gson
import login.SessionStore
import account.menu.MenuTestSupport
import android.content.pm.Signature
import android.os.Looper
import androidx.navigation.NavController
import com.galrifen.android.account.domain.register.DialogDestinationType
import org.robolectric.RuntimeEnvironment
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.cache.CacheStore
import app.navigation2.NavigationHandler
import com.galrifen.android.account.domain.AutoLoginInfo
import com.galrifen.android.core.navigator.LoginRoute
import com.galrifen.android.core.navigator.OtpRoute
import com.galrifen.android.core.navigator.MainRoute
import com.galrifen.android.core.navigator.SelectInterestInfoRoute
import androidx.navigation.NavGraph
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import testing.ScreenClick.awaitText
import org.robolectric.RobolectricTestRunner
import stubs.backend.app.AppBackend

/** Recovery job: from the login's "recover" dialog through the recovery form and its OTP; the ID number check. */
@RunWith(RobolectricTestRunner::class)
class RecoveryTest {
    private lateinit var backend: AppBackend
    /**
     * Filled by the recording DialogHost that form installs; only the check-digit test reads it.
     */
    private val opened = LinkedBlockingQueue<String>()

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

    /**
     * Gets the recovery view model from Koin with LOGIN as its source screen, after swapping in
     * the recorder, then fills a phone number, the given ID number and the viewInfo flag.
     */
    private fun form(id: String): ResultObserver {
        val navigator = object : DialogHost {
            override fun disableOption() = this
            override fun navigateTo(url: String) = apply { opened.add(url) }
            override fun popToStartDestination(inclusive: Boolean) = this
            override fun sendResult(value: Any?, key: String) = this
            override fun GoBack() = this
            override fun dispatch(navigate: NavigateCommand) = this
        }
        GlobalContext.get().loadModules(listOf(module { single<DialogHost> { navigator } }), allowOverride = true)
        return GlobalContext.get().get<ResultObserver> { parametersOf("LOGIN") }.apply {
            onPhoneNumberChange("0822222222")
            idNumberInput.value = id
            viewInfo.value = true
        }
    }

    /**
     * Lists the view models held by the entry on top of the back stack, which are the ones its
     * screen got from Koin.
     */
    private fun viewModels(nav: NavController) = nav.currentBackStackEntry!!.viewModelStore.let { s -> s.keys().map { s[it] } }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        // Idles the main looper in 50 ms steps so navigation, composition and main-thread work
        // move on while waiting, for up to 15 s.
        while (!done() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Recovery job from the start: a deleted account's login offers recovery; its OK opens the recovery form with the number, whose ID number and OTP log the member in again. */
    @Test
    fun deletedAccountIsRecoveredFromTheLogin() {
        // thaiId is set to the number the form is given later, so the recovery check has a match
        // on the account.
        backend.auth.addMember("0833333333", "05/03/1990", "7003").profile["thaiId"] = "1100700000001"
        // Moving the member from members into deleted makes the login find a deleted account; the
        // !! fails at once if addMember stored nothing.
        backend.account.deleted["0833333333"] = backend.members.remove("0833333333")!!
        val app = RuntimeEnvironment.getApplication()
        // The encrypted session cache hashes the package's signing certificate, which a device's package has.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("30820122"))
        // With this saved login and isReadyToLogin = true, the login screen sends the request for
        // this phone by itself, which brings up the recovery dialog.
        GlobalContext.get().get<CacheStore>().putObject("KEY_AUTO_LOGIN_DATA", AutoLoginInfo("0833333333", "05/03/1990"), "1")
        val activity = MenuTestSupport.startMain()
        val nav = GlobalContext.get().get<NavigationHandler>().navController
        nav.navigate(LoginRoute("HOME", isReadyToLogin = true))
        awaitText(activity, "Phone number")
        // single() fails if the entry holds no LoginViewModel or more than one.
        val login = viewModels(nav).filterIsInstance<LoginViewModel>().single()
        waitUntil { login.dialogState != null }
        assertEquals(DialogDestinationType.RECOVERY, login.dialogState?.destination)
        MenuTestSupport.click("OK")
        awaitText(activity, "Recover your account")
        val form = viewModels(nav).filterIsInstance<ResultObserver>().single()
        // The form takes over the login's phone number and its entry point HOME as the screen it
        // came from.
        assertEquals(listOf("0833333333", "HOME"), listOf(form.phoneNumber.value, form.fromScreen.value))
        form.idNumberInput.value = "1100700000001"
        form.viewInfo.value = true
        MenuTestSupport.click("Next")
        waitUntil { nav.currentDestination?.hasRoute(OtpRoute::class) == true }
        // The OtpRoute's data is JSON of VerifyLoginInformation, which gives both the reference
        // code to answer and the recovery flag.
        val sent = Gson().fromJson(nav.currentBackStackEntry!!.toRoute<OtpRoute>().data, VerifyLoginInformation::class.java)
        assertTrue(sent.isRecovery)
        // The recovery OTP of a one-card member confirms it: the member is logged in and the account is back.
        waitUntil { viewModels(nav).any { it is OtpViewModel } }
        // The code entered is the one the backend holds for this reference code, as the member
        // would type it.
        viewModels(nav).filterIsInstance<OtpViewModel>().single().onOtpChanged(backend.account.otpFor(sent.refCode))
        waitUntil { GlobalContext.get().get<SessionStore>().isLoggedIn }
        // isLoggedIn shows the session was kept, and the phone being back in members shows the
        // account was restored.
        assertTrue(GlobalContext.get().get<SessionStore>().isLoggedIn && backend.members.containsKey("0833333333"))
        // Interests and the member's welcome end on main, with no login or recovery screen left.
        waitUntil { nav.currentDestination?.hasRoute(SelectInterestInfoRoute::class) == true }
        MenuTestSupport.click("Skip")
        awaitText(activity, "Start")
        MenuTestSupport.click("Start")
        waitUntil { nav.currentDestination?.hasRoute(MainRoute::class) == true }
        // Graph nodes are filtered out so only screens remain; a single true means main is the one
        // screen left on the back stack.
        assertEquals(listOf(true), nav.currentBackStack.value.map { it.destination }.filter { it !is NavGraph }.map { it.hasRoute(MainRoute::class) })
    }

    /** A 13-digit number whose check digit is wrong is refused before any request. */
    @Test
    fun wrongCheckDigitIsRefused() {
        // The check-digit test's comment says this number's check digit is wrong.
        val vm = form("1100700000002")
        // verify returns a Job; the loop sleeps until it is no longer active, so the error is set
        // before it is read.
        vm.verify().let { while (it.isActive) Thread.sleep(20) }
        assertEquals("Id number is incomplete", vm.idError.value)
        // An empty queue shows the view model never navigated.
        assertTrue(opened.isEmpty())
    }
}
