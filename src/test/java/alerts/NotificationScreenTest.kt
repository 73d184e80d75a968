/*
 * Drives the notification list end to end as a guest: two notifications are published on the
 * backend, MainActivity starts, the test navigates to the list through the app's
 * NavigationHandler, filters by tab, opens one and then tries to delete all. Read state is checked
 * through the app's own list use case taken from Koin.
 */
package alerts

import android.os.Looper
import app.notification.NotificationListUseCaseContract
import app.notification.request.NotificationParams
import com.galrifen.android.core.navigator.NotificationRoute
import com.galrifen.android.presentation.main.MainActivity
import com.galrifen.android.core.navigator.NotificationDetailRoute
import app.navigation2.NavigationHandler
import androidx.navigation.NavDestination.Companion.hasRoute
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import notification.NotificationWrapperEntity
import org.junit.After
import org.junit.Assert.assertEquals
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
import testing.ScreenClick.click
import testing.ScreenDump
import uistate.Success

@RunWith(RobolectricTestRunner::class)
class NotificationScreenTest {
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        // Started fresh for each test, so notifications published in one test never appear in
        // another.
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** Notification list job (guest): all categories, the oil price tab, then opening one marks it read and opens its detail. */
    @Test
    fun notificationRouteListsByCategoryAndMarksRead() {
        // A guest sees what was sent after the device's first start (the splash records that time), so these come later.
        val now = Instant.now().plusSeconds(120)
        // With now at the real clock plus 120 s, this notification is stamped 60 s ahead and the
        // oil one 120 s ahead, so both fall after the recorded first start.
        backend.notifications.publish("PROMOTION", "PROMOTION", "Double points", "m", now.minusSeconds(60))
        // The returned slug builds the item's test tag and finds the item again in the read check.
        val oil = backend.notifications.publish("OIL_PRICE", "OIL_PRICE", "Diesel down", "m", now)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val nav = GlobalContext.get().get<NavigationHandler>().navController
        nav.navigate(NotificationRoute.INSTANCE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        awaitText(activity, "Double points")
        awaitText(activity, "Diesel down")

        // The tab's tag is built from the category string passed to publish.
        click(activity, "notification_tab_OIL_PRICE")
        awaitText(activity, "Diesel down")
        assertFalse("Double points" in ScreenDump.texts(activity.window))

        click(activity, "notification_$oil")
        val list = GlobalContext.get().get<NotificationListUseCaseContract>()
        val end = System.currentTimeMillis() + 10000
        var read = false
        // Polls for up to 10 s. Each pass drains the main looper, fetches the list again and picks
        // the one item with the oil slug. single throws if that item is missing or repeated, and
        // the cast throws on any result other than Success.
        while (!read && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read = runBlocking { (list(NotificationParams.GetNotificationList()) as Success<NotificationWrapperEntity>).data.items }
                .single { it.slug == oil }.isRead
            Thread.sleep(10)
        }
        // If read is still false here, the deadline passed before the backend reported the item
        // read.
        assertEquals(true, read)
        // The click opened the notification's detail; back to the list.
        assertTrue(nav.currentBackStackEntry!!.destination.hasRoute(NotificationDetailRoute::class))
        // Popping returns to the list so that the delete-all control can be clicked.
        nav.popBackStack()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        // A guest cannot delete: the list stays and the screen says so.
        click(activity, "notification_delete_all")
        awaitText(activity, "That did not work. Please try again.")
        assertTrue("Diesel down" in ScreenDump.texts(activity.window))
    }
}
