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
class AccountGuestTabTest {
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

    /** Account tab job, guest: the tab shows the login prompt and the shared menu, without logout. */
    @Test
    fun guestSeesLoginPromptAndMenu() {
        val activity = startMain()
        awaitText(activity, "Log in to collect points and redeem rewards")
        awaitText(activity, "About the program")
        assertFalse(testing.ScreenDump.texts(activity.window).contains("Log out"))
    }
}
