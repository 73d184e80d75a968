/*
 * Checks the guest notification invitation: it appears on the home screen once, and never for a
 * signed-in member. The UI test presets cache entries so the invitation is due, waits for it, and
 * accepts it, which must set the guest notification flag and close it. The second test drives
 * NotificationController and PopupAction directly. PopupAction returns true before the invitation
 * is shown and false after, and a saved member session keeps it hidden.
 */
package home

import android.os.Looper
import app.analytics2.getCachedBoolean
import app.cache.CacheStore
import app.notification2.NotificationController
import app.notification2.PopupAction
import kotlinx.coroutines.runBlocking
import login.SessionStore
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenClick.awaitText
import testing.ScreenClick.click
import testing.ScreenDump

@RunWith(RobolectricTestRunner::class)
class NotificationInviteTest {
    private val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** Notification invitation job: a guest's home shows it once; "Turn on" turns the guest's notifications on. */
    @Test
    fun guestHomeInvitesOnceAndTurnsNotificationsOn() {
        val cache = GlobalContext.get().get<CacheStore>()
        // Onboarding and terms entries are preset, but the notification one is not, so the
        // invitation is still due.
        cache.putBoolean("SEEN_ON_BOARDING", "1", true)
        cache.putString("ACCEPT_TERMS_CONS", "1", "3")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitText(activity, "Sign in to collect points")
        awaitText(activity, "Turn on notifications")
        // The shown flag is written once the invitation appears, before any tap.
        assertEquals(true, cache.getCachedBoolean("KEY_HAS_SHOWN_NOTIFICATION_POPUP", "1"))
        click(activity, "notification_invite_accept")
        // The longer idle lets the accept handling finish before the screen and cache are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse("Turn on notifications" in ScreenDump.texts(activity.window))
        assertEquals(true, cache.getCachedBoolean("KEY_GUEST_NOTIFICATION", "1"))
    }

    /** The invitation is asked for until it was shown once, and only a guest gets it. */
    @Test
    fun shownOnceAndNotToMembers() = runBlocking {
        val controller = GlobalContext.get().get<NotificationController>()
        // Before anything is shown, the action reports true, meaning the invitation is still owed.
        assertEquals(true, PopupAction(0, controller)())
        // Showing the invitation records it as shown, which is why the next call returns false.
        controller.showNotificationPopupJob()
        assertTrue(controller.isPopupVisible.value)
        assertEquals(false, PopupAction(0, controller)())
        // Dismissed first so the later visibility reading comes only from the member attempt.
        controller.dismissPopup()
        backend.auth.addMember("0855555555", "1985-03-04", "CARD5")
        val tokens = backend.auth.issueTokens("0855555555", "ssoIdToken", "ssoRefreshToken")
        // Saving issued tokens turns the session into a member's.
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        controller.showNotificationPopupJob()
        // With a member session the job must leave the popup hidden.
        assertFalse(controller.isPopupVisible.value)
    }
}
