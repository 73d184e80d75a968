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
class ProfileMenuTest {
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

    /** Profile job: a member's account menu opens My account, which shows the profile from the backend. */
    @Test
    fun myAccountShowsTheProfile() {
        val member = backend.auth.addMember("0844444444", "1985-03-04", "CARD8")
        member.profile.putAll(mapOf("firstNameEN" to "Malee", "lastNameEN" to "Suk", "firstNameTH" to "Malee", "lastNameTH" to "Suk", "email" to "malee@example.com"))
        val tokens = backend.auth.issueTokens("0844444444", "ssoIdToken", "ssoRefreshToken")
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        val activity = startMain()
        awaitText(activity, "My account")
        click("My account")
        awaitText(activity, "Email malee@example.com")
    }
}
