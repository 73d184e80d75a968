package app.reward

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation3.AppScreen
import app.navigation3.appDestinations
import com.galrifen.android.core.navigator.MyCouponDetailRoute
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenDump
import java.time.Duration

/**
 * In a class of its own (its own JVM): after MyCouponDetailTest's jobs, a second Compose window in the
 * same JVM stayed blank at random.
 */
@RunWith(RobolectricTestRunner::class)
class MyCouponDetailErrorTest {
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

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** A coupon the member does not hold: the detail shows the error with its retry, not an endless wait. */
    @Test
    fun unknownCouponShowsRetry() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            NavHost(rememberNavController(), startDestination = MyCouponDetailRoute("CP9")) { appDestinations { route -> AppScreen(route) } }
        }
        waitFor { ScreenDump.texts(activity.window).contains("Could not load the coupons - Retry") }
        assertTrue(ScreenDump.texts(activity.window).toString(), ScreenDump.texts(activity.window).contains("Could not load the coupons - Retry"))
    }
}
