package account.menu

import account.menu.MenuTestSupport.click
import account.menu.MenuTestSupport.startMain
import android.os.Looper
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.MainRoute
import java.time.Duration
import login.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenClick.awaitText

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    private val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** Delete account job: the member confirms on My account; the service drops the member and the app returns to the main screen as a guest. */
    @Test
    fun memberDeletesTheAccount() {
        backend.auth.addMember("0866666666", "1985-03-04", "CARD6")
        val tokens = backend.auth.issueTokens("0866666666", "ssoIdToken", "ssoRefreshToken")
        val session = GlobalContext.get().get<SessionStore>()
        session.saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        val activity = startMain()
        MenuTestSupport.awaitLong(activity, "My account")
        click("My account")
        awaitText(activity, "Delete account")
        click("Delete account")
        click("Delete")
        val end = System.currentTimeMillis() + 10000
        while (session.isLoggedIn && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertFalse(backend.members.containsKey("0866666666"))
        assertFalse(session.isLoggedIn)
        awaitText(activity, "Sign in to collect points")
        // The deleted member's profile is not left under the guest's main screen.
        val nav = GlobalContext.get().get<NavigationHandler>().navController
        assertEquals(listOf(true), nav.currentBackStack.value.map { it.destination }.filter { it !is NavGraph }.map { it.hasRoute(MainRoute::class) })
    }
}
