/*
 * Signs a member in before the activity starts by saving tokens the backend issued into
 * SessionStore, then checks both the menu data and the screen. The menu source is called directly
 * to see the header comes first. The UI then shows the name, a member row and the points line, and
 * logs out through the menu. The test then waits for the session to end and checks the home screen
 * and Account tab show the guest state.
 */
package account.menu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.cache.CacheStore
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenClick.awaitText
import account.menu.MenuTestSupport.click
import account.menu.MenuTestSupport.scrollToEnd
import account.menu.MenuTestSupport.startMain

@RunWith(RobolectricTestRunner::class)
class AccountMemberTabTest {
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

    /** Account tab job, member: name, member number and points, the member's rows; logout clears the session and the tab returns to the guest state. */
    @Test
    fun memberSeesHeaderThenLogsOut() {
        // The profile entries set here supply the "Somchai Dee" name the header is expected to
        // show.
        val member = backend.auth.addMember("0833333333", "1990-01-02", "CARD7")
        member.profile.putAll(mapOf("firstNameEN" to "Somchai", "lastNameEN" to "Dee", "firstNameTH" to "Somchai", "lastNameTH" to "Dee", "memberNumber" to "M77"))
        // Tokens are issued under the two given names and read back by the same keys. The casts
        // fail if the backend left one out.
        val tokens = backend.auth.issueTokens("0833333333", "ssoIdToken", "ssoRefreshToken")
        val session = GlobalContext.get().get<SessionStore>()
        session.saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)

        // The menu source gives a signed-in member the member header first.
        val menu = kotlinx.coroutines.runBlocking { GlobalContext.get().get<app.account.menu.MenuSource>().loadMenuItems() }
        assertTrue(menu.first() is app.account.menu.AccountMemberHeader)
        val activity = startMain()
        MenuTestSupport.awaitLong(activity, "Somchai Dee")
        awaitText(activity, "My account")
        awaitText(activity, "0 points")
        // Log out sits at the end of the lazy list, and click only finds nodes that are composed,
        // so the list is scrolled first.
        scrollToEnd()
        // click takes the last match over all windows, so the second call reaches a "Log out"
        // shown in a later window, such as a confirmation.
        click("Log out")
        click("Log out")
        // Logout finishes asynchronously. The loop idles in 50 ms steps for up to 5 s, and the
        // assert below reports a session that never ended.
        val end = System.currentTimeMillis() + 5000
        while (session.isLoggedIn && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertFalse(session.isLoggedIn)
        // Logout lands on the guest home (LogoutFlowCollector), then the Account tab shows the guest's page.
        awaitText(activity, "Sign in to collect points")
        // After logout the home tab is showing, so the Account tab has to be selected again to see
        // its guest page.
        click("Account")
        awaitText(activity, "Log in to collect points and redeem rewards")
    }
}
