/*
 * Goes from the account menu into the privacy menu as a signed-in member. It opens the policy,
 * which shows the consent document, and comes back. It then turns a marketing purpose on in
 * privacy settings and waits for the saved notice. Finally it fetches the consent again through
 * FirstConsentFetcher and checks the backend now reports the purpose as confirmed.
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
class PrivacySettingsTest {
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

    /** Privacy job: the account menu opens the privacy menu; its policy shows the consent document, its settings switch a purpose on (sent at once), and the backend keeps the answer. */
    @Test
    fun privacySettingSavesTheAnswer() {
        // The one purpose the backend holds. Its title is the text awaited on the settings page,
        // and the assert below reads it as purposes[0].
        backend.consents.addPurpose("app-consent", "marketing", "Marketing offers", 3)
        backend.auth.addMember("0855555555", "1991-07-08", "CARD5")
        val tokens = backend.auth.issueTokens("0855555555", "ssoIdToken", "ssoRefreshToken")
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        val activity = startMain()
        MenuTestSupport.awaitLong(activity, "My account")
        // The privacy row is near the end of the account list, so the list is scrolled first.
        scrollToEnd()
        click("Privacy policy")
        awaitText(activity, "Privacy settings")
        // The policy detail shows the consent document; back returns to the menu.
        click("Privacy policy")
        awaitText(activity, "app-consent")
        // Back has to return to the privacy menu, shown by its settings row appearing again.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(activity, "Privacy settings")
        click("Privacy settings")
        awaitText(activity, "Marketing offers")
        // The marketing purpose's switch is reached by the key consent_marketing, not by its
        // title.
        testing.ScreenClick.click(activity, "consent_marketing")
        awaitText(activity, "Saved")
        // Fetched outside the UI. The cast to uistate.Success throws if the fetch returned
        // anything else.
        val again = kotlinx.coroutines.runBlocking { (GlobalContext.get().get<app.consent2.FirstConsentFetcher>().fetchFirstConsent() as uistate.Success).data }
        org.junit.Assert.assertEquals(com.galrifen.android.account.domain.usecase.consent.ConsentStatus.CONFIRMED, again.purposes[0].userAcceptedStatus)
    }
}
