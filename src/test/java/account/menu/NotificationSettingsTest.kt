package account.menu

import account.menu.MenuTestSupport.click
import account.menu.MenuTestSupport.scrollToEnd
import account.menu.MenuTestSupport.startMain
import android.os.Looper
import java.time.Duration
import login.SessionStore
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenClick
import testing.ScreenClick.awaitText

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    private val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** Notification settings job: a member opens them from the settings, sees the saved categories and turns promotions off on the service. */
    @Test
    fun memberTurnsPromotionsOff() {
        backend.auth.addMember("0844444444", "1990-01-02", "CARD8")
        val tokens = backend.auth.issueTokens("0844444444", "ssoIdToken", "ssoRefreshToken")
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        val activity = startMain()
        MenuTestSupport.awaitLong(activity, "Settings")
        scrollToEnd()
        click("Settings")
        awaitText(activity, "Notifications")
        click("Notifications")
        awaitText(activity, "Allow notifications")
        awaitText(activity, "Promotions")
        ScreenClick.click(activity, "Promotions")
        val end = System.currentTimeMillis() + 10000
        while (backend.notifications.isSubscribed("0844444444", "PROMOTION") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertFalse(backend.notifications.isSubscribed("0844444444", "PROMOTION"))
        assertTrue(backend.notifications.isSubscribed("0844444444", "OIL_PRICE"))
    }
}
