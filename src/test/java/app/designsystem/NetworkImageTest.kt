/*
 * Checks that an image URL listed on the how-to page is requested over HTTP through the app's
 * singleton Coil image loader. A local backend on a free port publishes its base URL in a system
 * property, records each image request in a list and answers it with 404. The test then opens the
 * how-to route in MainActivity and polls until the first recorded path matches. Teardown stops
 * Koin and the backend and clears the property, so the next test builds its own graph.
 */
package app.designsystem

import android.os.Looper
import app.navigation2.NavigationHandler
import coil3.SingletonImageLoader
import com.galrifen.android.core.navigator.HowToAndFaqRoute
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenClick.awaitText

/** Image loading as a feature screen uses it: the how-to page's menu icon is fetched by the app's Coil loader. */
@RunWith(RobolectricTestRunner::class)
class NetworkImageTest {
    /**
     * Port 0 lets the backend pick a free port, and setting the property in the initializer puts
     * the URL in place before the activity is built.
     */
    private val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    @Test
    fun menuIconIsRequestedThroughTheImageLoader() {
        // The route handler writes this list and the polling loop below reads it, so it is wrapped
        // as a synchronized list.
        val requested = Collections.synchronizedList(mutableListOf<String>())
        // No stand-in serves image files: the request is recorded and answered "not found".
        backend.route("GET", "images/{name}") { call -> requested += call.path; AppBackend.Reply.error(404, "NOT_FOUND", call.path) }
        backend.support.addHowTo("Collect points", backend.baseUrl() + "images/collect.png", "At the pump", "Show your card.", "image", "")
        // BaseApplication is the singleton image loader's factory (memory and disk cache, decoders).
        assertNotNull(SingletonImageLoader.get(RuntimeEnvironment.getApplication()).diskCache)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets startup work posted to the main looper run before the test navigates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        GlobalContext.get().get<NavigationHandler>().navController.navigate(HowToAndFaqRoute.INSTANCE)
        awaitText(activity, "Collect points")
        // The fetch finishes asynchronously, so the loop pumps the main looper and sleeps for up
        // to 15 seconds; on timeout firstOrNull gives null and the assertion fails.
        val end = System.currentTimeMillis() + 15000
        while (requested.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Only the path of the first request is checked, so the 404 answer does not affect the
        // result.
        assertEquals("images/collect.png", requested.firstOrNull())
    }
}
