/*
 * Checks the news list and its detail screen against the backend's news. The test builds
 * MainActivity, points its NavController at NewsRoute and waits for the list. It taps an item by
 * its tag and then checks the detail's body, its date and the current destination. Each test gets
 * a fresh backend with its URL set as a system property, and Koin is stopped after.
 */
package home

import android.os.Looper
import app.navigation2.NavigationHandler
import androidx.navigation.NavDestination.Companion.hasRoute
import com.galrifen.android.core.navigator.NewsDetailRoute
import com.galrifen.android.core.navigator.NewsRoute
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import org.junit.After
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

@RunWith(RobolectricTestRunner::class)
class NewsScreenTest {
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

    /** News job: NewsRoute lists the backend's news; a tap opens the item's detail (title, date, body). */
    @Test
    fun newsRouteListsNewsAndOpensDetail() {
        // From the launcher: the list opens its detail through the navigator's dispatch, which MainActivity wires.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val nav = GlobalContext.get().get<NavigationHandler>().navController
        // NewsRoute is constructed with its default arguments, unlike the object routes used
        // elsewhere.
        nav.navigate(NewsRoute())
        // A short idle lets the navigation take effect before the list is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        awaitText(activity, "Holiday opening hours")
        assertTrue(ScreenDump.texts(activity.window).containsAll(listOf("New station opens on Rama 9", "Member app update")))
        // The tag carries the news id; this item's body text is awaited next.
        click(activity, "news_N002")
        awaitText(activity, "Most stations stay open around the clock over the holidays.")
        assertTrue(nav.currentDestination!!.hasRoute(NewsDetailRoute::class))
        // The date must appear on the detail exactly as this string.
        assertTrue(ScreenDump.texts(activity.window).contains("2026-11-20"))
    }
}
