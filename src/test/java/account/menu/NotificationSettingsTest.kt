/*
 * Tests the member's notification categories two ways. The first goes through the settings UI and
 * checks the backend drops PROMOTION but keeps OIL_PRICE. The second uses the
 * NotificationSettingsViewModel from Koin directly and makes the save fail, to check the toggle
 * and the backend keep their old state and saveError is raised. Each test signs a member in first
 * by saving backend-issued tokens into SessionStore.
 */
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
import app.notification.settings.NotificationSettingsViewModel
import app.notification.settings.NotificationToggleAction
import app.notification.settings.loadSubscriptions
import com.galrifen.android.alertnotification.domain.model.NotificationType
import kotlinx.coroutines.runBlocking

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
        // Saved before startMain, so the app starts signed in.
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        val activity = startMain()
        MenuTestSupport.awaitLong(activity, "Settings")
        // Settings is low in the account list, so the list is scrolled before the click.
        scrollToEnd()
        click("Settings")
        awaitText(activity, "Notifications")
        click("Notifications")
        awaitText(activity, "Allow notifications")
        awaitText(activity, "Promotions")
        ScreenClick.click(activity, "Promotions")
        // The save is asynchronous. The loop idles in 50 ms steps until the backend shows the
        // change or 10 s pass.
        val end = System.currentTimeMillis() + 10000
        while (backend.notifications.isSubscribed("0844444444", "PROMOTION") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertFalse(backend.notifications.isSubscribed("0844444444", "PROMOTION"))
        // Only the toggled category changes. OIL_PRICE stays subscribed.
        assertTrue(backend.notifications.isSubscribed("0844444444", "OIL_PRICE"))
    }

    /** A save that the service refuses (a category it does not know) leaves the toggle as it was and shows the save error. */
    @Test
    fun failedSaveKeepsTheToggle() {
        backend.auth.addMember("0844444445", "1990-01-02", "CARD9")
        val tokens = backend.auth.issueTokens("0844444445", "ssoIdToken", "ssoRefreshToken")
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        // No activity is started. The view model comes straight from Koin and is driven by hand.
        val viewModel = GlobalContext.get().get<NotificationSettingsViewModel>()
        runBlocking { viewModel.loadSubscriptions() }
        // Precondition: promotions start out on, so a later true means the toggle was kept, not
        // that it was never on.
        assertTrue(viewModel.promotionEnabled.value)
        // Adds a NEWS entry to the subscriptions list, so the save sent next carries a category
        // the backend refuses.
        viewModel.subscriptions.add(com.galrifen.android.alertnotification.domain.model.SubscribedCategoryEntity("NEWS", true))
        NotificationToggleAction(viewModel, NotificationType.PROMOTION, false, 0).invoke()
        val end = System.currentTimeMillis() + 10000
        // Waits up to 10 s for the failure flag, since the save runs asynchronously.
        while (!viewModel.saveError.value && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(viewModel.saveError.value)
        assertTrue(viewModel.promotionEnabled.value)
        // The backend still has the member subscribed, so the refused save changed nothing.
        assertTrue(backend.notifications.isSubscribed("0844444445", "PROMOTION"))
    }
}
