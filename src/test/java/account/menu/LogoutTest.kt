package account.menu

import account.menu.MenuTestSupport.click
import account.menu.MenuTestSupport.scrollToEnd
import account.menu.MenuTestSupport.startMain
import android.os.Looper
import app.analytics2.getCachedBoolean
import app.cache.CacheStore
import app.navigation2.NavigationHandler
import androidx.navigation.NavDestination.Companion.hasRoute
import com.galrifen.android.core.navigator.LoginRoute
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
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
        backend.auth.addMember("0855555555", "1990-01-02", "CARD9")
        val tokens = backend.auth.issueTokens("0855555555", "ssoIdToken", "ssoRefreshToken")
        val session = GlobalContext.get().get<SessionStore>()
        session.saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        val cache = GlobalContext.get().get<CacheStore>()
        cache.putString("KEY_FAVORITE_MENU", "[]", "1")
        val activity = startMain()
        MenuTestSupport.awaitLong(activity, "Settings")
        scrollToEnd()
        click("Log out")
        click("Log out")
        val end = System.currentTimeMillis() + 10000
        while (cache.getCachedBoolean("KEY_GUEST_NOTIFICATION", "1") != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertFalse(session.isLoggedIn)
        assertEquals(true, cache.getCachedBoolean("KEY_GUEST_NOTIFICATION", "1"))
        assertNull(cache.getStringIfFresh("KEY_FAVORITE_MENU", "1"))
        // The first commit's logout goes on to the main route, its home tab as a guest.
        awaitText(activity, "Sign in to collect points")
        click("Account")
        awaitText(activity, "Log in to collect points and redeem rewards")
        click("Log in")
        assertTrue(GlobalContext.get().get<NavigationHandler>().navController.currentDestination!!.hasRoute(LoginRoute::class))
    }
}
