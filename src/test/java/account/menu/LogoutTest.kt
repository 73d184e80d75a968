/*
 * Covers moving between member and guest. Logout from the account menu should end the session, set
 * the guest notification flag, drop member caches and leave a single main route. Two login
 * journeys go through the real screens and should end with only the main screen on the back stack.
 * The login and OTP steps are driven through each route's view model, found in the current back
 * stack entry's store. awaitScreen polls NavigationHandler's controller from Koin until the wanted
 * route is current.
 */
package account.menu

import account.menu.MenuTestSupport.click
import account.menu.MenuTestSupport.scrollToEnd
import account.menu.MenuTestSupport.startMain
import account.consent.LoginViewModel
import account.error.LoginViewModel as OtpViewModel
import android.content.pm.Signature
import android.os.Looper
import androidx.navigation.NavGraph
import com.galrifen.android.core.navigator.MainRoute
import com.galrifen.android.core.navigator.OilPriceRoute
import com.galrifen.android.core.navigator.OtpRoute
import com.galrifen.android.core.navigator.SelectInterestInfoRoute
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import java.time.LocalDate
import kotlin.reflect.KClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.analytics2.getCachedBoolean
import app.cache.CacheStore
import app.navigation2.NavigationHandler
import androidx.navigation.NavDestination.Companion.hasRoute
import com.galrifen.android.core.navigator.LoginRoute
import login.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.app.AppBackend
import testing.ScreenClick.awaitText

@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    /**
     * Started, and its URL published, while the instance is built, so each test has its own
     * backend.
     */
    private val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** Logout job: AuthCoordinator ends the member's session and clears the member's caches; the guest's way back is the login screen. */
    @Test
    fun logoutClearsTheMemberAndReturnsToLogin() {
        backend.auth.addMember("0855555555", "1985-03-04", "CARD5")
        val tokens = backend.auth.issueTokens("0855555555", "ssoIdToken", "ssoRefreshToken")
        val session = GlobalContext.get().get<SessionStore>()
        session.saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        val cache = GlobalContext.get().get<CacheStore>()
        // Stores a cached search keyword that logout is expected to remove.
        cache.putString("KEY_RECENT_SEARCH_KEYWORD", "diesel", "1")
        val activity = startMain()
        MenuTestSupport.awaitLong(activity, "My account")
        scrollToEnd()
        click("Log out")
        click("Log out")
        // The first commit's logout ends on the main route, its home tab as a guest.
        MenuTestSupport.awaitLong(activity, "Sign in to collect points")
        // screens() drops NavGraph entries, so this counts real destinations. Exactly one main
        // route means logout did not stack a second one.
        assertEquals(1, screens().count { it.hasRoute(MainRoute::class) })
        assertFalse(session.isLoggedIn)
        // Logout must leave this flag set to true in the cache.
        assertEquals(true, cache.getCachedBoolean("KEY_GUEST_NOTIFICATION", "1"))
        // null here means the keyword stored above no longer comes back from the cache.
        assertNull(cache.getStringIfFresh("KEY_RECENT_SEARCH_KEYWORD", "1"))
        click("Account")
        awaitText(activity, "Log in to collect points and redeem rewards")
        click("Log in")
        // Checked on the controller right after the click, so the login route must be current once
        // click's 100 ms idle is over.
        assertTrue(GlobalContext.get().get<NavigationHandler>().navController.currentDestination!!.hasRoute(LoginRoute::class))
    }

    /** A first start's log-in through welcome, log-in, OTP, interests and the member's welcome leaves only the main screen; back from its page shows it again. */
    @Test
    fun loginThroughTheScreensLeavesOnlyMain() {
        // Must run before anything reads the encrypted session cache.
        signPackage()
        // Gives the first-start flow a consent purpose, which the Accept step below needs.
        backend.consents.addPurpose("app-tc", "app-terms", "Terms of use", 3)
        // "01/05/1990" is day/month/year, the same date as LocalDate.of(1990, 5, 1) entered in
        // logInThroughTheScreens, which is 1 May 1990.
        backend.auth.addMember("0811111111", "01/05/1990", "7001")
        // Built directly, not through startMain, so the onboarding and terms flags are not preset
        // and the Skip and Accept screens appear.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitText(activity, "Skip")
        click("Skip")
        awaitText(activity, "Accept")
        click("Accept")
        awaitText(activity, "Log in")
        click("Log in")
        logInThroughTheScreens()
        awaitText(activity, "Start")
        click("Start")
        MenuTestSupport.awaitLong(activity, "Welcome back")
        // listOf(true) means exactly one non-graph entry and that it is the main route. Welcome,
        // login, OTP and interests have all been removed.
        assertEquals(listOf(true), screens().map { it.hasRoute(MainRoute::class) })
        click("Oil price")
        awaitScreen(OilPriceRoute::class)
        // Back from the oil price page has to show main again, which shows main sits just below
        // it.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(activity, "Welcome back")
    }

    /** A returning member's log-in from the Account tab (phone, birth date, OTP, interests) ends on that tab, logged in, with no log-in screen left. */
    @Test
    fun loginFromTheAccountTabEndsThere() {
        signPackage()
        backend.auth.addMember("0811111111", "01/05/1990", "7001")
        // Set in the cache before the activity starts.
        GlobalContext.get().get<CacheStore>().putBoolean("FIRST_TIME_LOGIN", "1", true)
        val activity = startMain()
        awaitText(activity, "Log in to collect points and redeem rewards")
        click("Log in")
        logInThroughTheScreens()
        MenuTestSupport.awaitLong(activity, "My account")
        assertTrue(GlobalContext.get().get<SessionStore>().isLoggedIn)
        // No login or OTP entry is left under the main route after the Account tab journey.
        assertEquals(listOf(true), screens().map { it.hasRoute(MainRoute::class) })
    }

    /** The encrypted session cache hashes the package's signing certificate, which a device's package has. */
    private fun signPackage() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("30820122"))
    }

    /** From the log-in screen: the member 0811111111's phone and birth date, the stand-in's OTP, then Skip on the interests page. */
    private fun logInThroughTheScreens() {
        // Field values are set on the view model instead of typed, so the route must be current
        // before its store is read.
        awaitScreen(LoginRoute::class)
        viewModel<LoginViewModel>().apply { idNumber = "0811111111"; onBirthDateSelected(LocalDate.of(1990, 5, 1)); login() }
        awaitScreen(OtpRoute::class)
        // The OTP is asked of the backend by the reference the OTP view model holds, so it matches
        // that request.
        viewModel<OtpViewModel>().apply { onOtpChanged(backend.auth.otpFor(getOtpReferenceValue())) }
        awaitScreen(SelectInterestInfoRoute::class)
        click("Skip")
    }

    /**
     * A getter, so every read takes the controller NavigationHandler holds at that moment.
     */
    private val nav get() = GlobalContext.get().get<NavigationHandler>().navController

    private fun screens() = nav.currentBackStack.value.map { it.destination }.filter { it !is NavGraph }

    /**
     * Polls for up to 15 s. The short sleep lets background work move on between looper idles.
     */
    private fun awaitScreen(route: KClass<*>) {
        val end = System.currentTimeMillis() + 15000
        while (nav.currentDestination?.hasRoute(route) != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // On timeout the message lists the routes on the back stack.
        assertTrue(screens().map { it.route }.toString(), nav.currentDestination?.hasRoute(route) == true)
    }

    /**
     * Reified so filterIsInstance can filter by T. single() throws if the current entry holds zero
     * or several view models of that type.
     */
    private inline fun <reified T> viewModel(): T {
        val store = nav.currentBackStackEntry!!.viewModelStore
        return store.keys().map { store[it] }.filterIsInstance<T>().single()
    }
}
