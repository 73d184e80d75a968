/*
 * Checks that choosing Thai on the settings screen, reached from the account menu without any
 * login, becomes the language that ConfigProvider reports. The save is delayed, so the test drives
 * the main looper's clock until the new value appears.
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
class SettingsMenuTest {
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

    /** Settings job: the account menu opens the settings, where choosing Thai saves it as the app's language. */
    @Test
    fun settingsSaveTheChosenLanguage() {
        // No tokens are saved in this test, so the menu is the one a guest sees.
        val activity = startMain()
        MenuTestSupport.awaitLong(activity, "Settings")
        click("Settings")
        // The Thai option is matched by its visible label, so the test waits until the settings
        // screen has composed it.
        awaitText(activity, "ไทย")
        click("ไทย")
        // SettingsViewModel shows the choice at once and saves it 300 ms later.
        val language = { GlobalContext.get().get<app.language.ConfigProvider>().getCurrentLanguage() }
        val end = System.currentTimeMillis() + 5000
        // Robolectric runs delayed main-thread work only when its clock is advanced, so each round
        // moves it 50 ms; the 300 ms delay is therefore passed after about six rounds, well inside
        // the 5 s wall-clock limit.
        while (language() != com.galrifen.android.core.constant.SupportedLanguage.THAI && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
        // Reads the provider once more, so a save that never happened fails with the expected and
        // actual languages shown.
        org.junit.Assert.assertEquals(com.galrifen.android.core.constant.SupportedLanguage.THAI, GlobalContext.get().get<app.language.ConfigProvider>().getCurrentLanguage())
    }
}
