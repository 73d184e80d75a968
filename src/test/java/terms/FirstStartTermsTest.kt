/*
 * Checks the first-launch path: onboarding, then terms, then welcome, and the flags these steps
 * leave in CacheStore. The backend is given a consent purpose before the activity starts. Between
 * steps, idle pumps snapshot notifications and the main looper, and screen maps the navigation
 * controller's current destination to one of three route classes, so that assertEquals compares
 * classes. click finds a node by its visible text across the merged semantics tree and invokes its
 * click action.
 */
package terms

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import app.cache.CacheStore
import app.navigation2.NavigationHandler
import app.prefs.readBoolean
import com.galrifen.android.core.navigator.OnboardingRoute
import com.galrifen.android.core.navigator.TermsAndConditionsRoute
import com.galrifen.android.core.navigator.WelcomeRoute
import com.galrifen.android.presentation.main.MainActivity
import org.junit.After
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
class FirstStartTermsTest {
    /**
     * Started while the test instance is built; JUnit builds a new instance for each test, so each
     * test gets a fresh backend.
     */
    private val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * Runs 30 rounds. Each round pushes pending snapshot writes to Compose so recomposition is
     * scheduled, advances the looper by 100 ms, and sleeps 10 ms of real time to let background
     * threads make progress.
     */
    private fun idle() = repeat(30) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    private fun root(v: View): RootForTest? =
        v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /** Clicks the node that shows [label] (or holds it in a child). */
    private fun click(activity: MainActivity, label: String) {
        // Merged nodes carry the texts of their children, so a button whose label is in a child
        // Text is matched as one node; first throws if no node shows the label.
        val nodes = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
        nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun screen(): Any {
        val nav = GlobalContext.get().get<NavigationHandler>().navController
        // With no current destination, the back stack's routes are returned so a failing assertion
        // shows them.
        val d = nav.currentDestination ?: return nav.currentBackStack.value.map { it.destination.route }
        // Anything other than the three known routes comes back as a string, so assertEquals fails
        // with the route and the back stack in its message.
        return listOf(OnboardingRoute::class, TermsAndConditionsRoute::class, WelcomeRoute::class).firstOrNull { d.hasRoute(it) } ?: "${d.route} ${nav.currentBackStack.value.map { it.destination.route }}"
    }

    @Test
    fun firstStartGoesThroughOnboardingAndTermsToWelcome() {
        backend.consents.addPurpose("app-tc", "app-terms", "Terms of use", 3)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(OnboardingRoute::class, screen())
        click(activity, "Skip")
        assertEquals(TermsAndConditionsRoute::class, screen())
        click(activity, "Accept")
        assertEquals(WelcomeRoute::class, screen())
        val cache = GlobalContext.get().get<CacheStore>()
        // Both flags are read back from the cache that the Accept and Skip steps write to.
        assertEquals(true, cache.readBoolean("ACCEPT_TERMS_CONS", "3"))
        assertEquals(true, cache.readBoolean("SEEN_ON_BOARDING", "1"))
    }
}
