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
class DeleteAccountTest {
    private val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** A signed-in member, as login leaves the session. */
    private fun signIn(): SessionStore {
        backend.auth.addMember("0866666666", "1985-03-04", "CARD6")
        val tokens = backend.auth.issueTokens("0866666666", "ssoIdToken", "ssoRefreshToken")
        val session = GlobalContext.get().get<SessionStore>()
        session.saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        return session
    }

    /** From the launcher: My account's Delete account, confirmed. */
    private fun confirmDelete() = startMain().also { activity ->
        MenuTestSupport.awaitLong(activity, "My account")
        click("My account")
        awaitText(activity, "Delete account")
        click("Delete account")
        click("Delete")
    }

    /** Delete account job: the member confirms on My account; the service drops the member and the app returns to the main screen as a guest. */
    @Test
    fun memberDeletesTheAccount() {
        val session = signIn()
        val activity = confirmDelete()
        val end = System.currentTimeMillis() + 10000
        while (session.isLoggedIn && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertFalse(backend.members.containsKey("0866666666"))
        assertFalse(session.isLoggedIn)
        awaitText(activity, "Sign in to collect points")
        // The deleted member's profile is not left under the guest's main screen.
        val nav = GlobalContext.get().get<NavigationHandler>().navController
        assertEquals(listOf(true), nav.currentBackStack.value.map { it.destination }.filter { it !is NavGraph }.map { it.hasRoute(MainRoute::class) })
    }

    /** Delete account job: a gateway answers the delete with its own HTML error page; the member stays signed in and is told it failed. */
    @Test
    fun gatewayErrorPageOnDeleteShowsTheFailure() {
        val session = signIn()
        // The gateway's page is put ahead of the service's own DELETE route (routes match in order).
        @Suppress("UNCHECKED_CAST")
        val routes = AppBackend::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(backend) as MutableList<Any>
        val route = AppBackend::class.java.declaredClasses.single { it.simpleName == "Route" }
            .getDeclaredConstructor(String::class.java, String::class.java, AppBackend.Handler::class.java).apply { isAccessible = true }
        routes.add(0, route.newInstance("DELETE", "user/v1/users/me",
            AppBackend.Handler { AppBackend.Reply(502, "<html><body><h1>502 Bad Gateway</h1></body></html>".toByteArray()) }))
        val activity = confirmDelete()
        awaitText(activity, "The account could not be deleted. Please try again.")
        assertTrue(backend.members.containsKey("0866666666"))
        assertTrue(session.isLoggedIn)
    }
}
