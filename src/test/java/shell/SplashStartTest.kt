/*
 * Starts MainActivity against a backend shared by the class and reports which screens are on the
 * navigation back stack once the splash logo has run. One test covers a first start; the other
 * covers a start where cached flags say onboarding was seen and terms were accepted.
 * startPastTheLogo maps each back-stack destination onto one of four route classes, so the
 * assertions compare plain class lists. Koin is stopped after each test.
 */
package shell

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.navigation.NavDestination.Companion.hasRoute
import app.cache.CacheStore
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.MainRoute
import com.galrifen.android.core.navigator.OnboardingRoute
import com.galrifen.android.core.navigator.SplashRoute
import com.galrifen.android.core.navigator.TermsAndConditionsRoute
import com.galrifen.android.presentation.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    @After
    fun tearDown() = stopKoin()

    companion object {
        // Set once in startBackend and shared by every test of the class.
        private lateinit var backend: AppBackend

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = AppBackend.start(0)
            System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
        }

        @JvmStatic @AfterClass
        fun stopBackend() = backend.stop()
    }

    /** Starts the app and lets the splash logo fade in; returns the screens on the back stack. */
    private fun startPastTheLogo(): List<Any> {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // State written outside a composition is sent on by hand: after another Compose test, Robolectric may not send it.
        repeat(30) {
            Snapshot.sendApplyNotifications()
            // Thirty rounds of 100 ms advance the main looper by about 3 s of simulated time in
            // total.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val nav = GlobalContext.get().get<NavigationHandler>().navController
        // Entries without a route, and the root graph (whose parent is null), are dropped, which
        // leaves only screen destinations.
        return nav.currentBackStack.value.map { it.destination }.filter { it.route != null && it.parent != null }.map {
            // first() throws if a destination matches none of the four classes, which fails the
            // test. For example, a stack of [root graph, onboarding] becomes
            // [OnboardingRoute::class].
            listOf(SplashRoute::class, OnboardingRoute::class, TermsAndConditionsRoute::class, MainRoute::class).first { r -> it.hasRoute(r) }
        }
    }

    @Test
    fun firstStartLeavesTheSplashForOnboarding() {
        assertEquals(listOf(OnboardingRoute::class), startPastTheLogo())
    }

    @Test
    fun seenOnboardingWithAcceptedTermsGoesToMain() {
        // These flags are written before the activity is built, so they are already in the cache
        // when the app starts.
        val cache = GlobalContext.get().get<CacheStore>()
        cache.putBoolean("SEEN_ON_BOARDING", "1", true)
        cache.putString("ACCEPT_TERMS_CONS", "1", "3")
        assertEquals(listOf(MainRoute::class), startPastTheLogo())
    }
}
