package account.menu

import account.menu.MenuTestSupport.click
import account.menu.MenuTestSupport.scrollToEnd
import account.menu.MenuTestSupport.startMain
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
        cache.putString("KEY_RECENT_SEARCH_KEYWORD", "diesel", "1")
        val activity = startMain()
        MenuTestSupport.awaitLong(activity, "My account")
        scrollToEnd()
        click("Log out")
        click("Log out")
        // The first commit's logout ends on the main route, its home tab as a guest.
        MenuTestSupport.awaitLong(activity, "Sign in to collect points")
        assertFalse(session.isLoggedIn)
        assertEquals(true, cache.getCachedBoolean("KEY_GUEST_NOTIFICATION", "1"))
        assertNull(cache.getStringIfFresh("KEY_RECENT_SEARCH_KEYWORD", "1"))
        click("Account")
        awaitText(activity, "Log in to collect points and redeem rewards")
        click("Log in")
        assertTrue(GlobalContext.get().get<NavigationHandler>().navController.currentDestination!!.hasRoute(LoginRoute::class))
    }
}
