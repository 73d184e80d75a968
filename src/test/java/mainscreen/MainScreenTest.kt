/*
 * Starts MainActivity as a guest whose onboarding and terms are already marked in the cache. It
 * waits for home-page texts, clicks the "Account" tab, and checks that the inner tab NavController
 * moved to the account route. The two private click overloads work together: the View overload
 * walks ViewGroups down to Compose roots, and the node overload searches each root's merged
 * semantics tree. The stub backend and Koin are set up and stopped per test.
 */
package mainscreen

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import app.cache.CacheStore
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.AccountRoute
import com.galrifen.android.presentation.main.MainActivity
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
import testing.ScreenClick

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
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

    /** Clicks the first clickable node whose text is [text]. */
    private fun click(view: View, text: String): Boolean =
        (view is ViewRootForTest && click(view.semanticsOwner.rootSemanticsNode, text)) ||
            (view is ViewGroup && (0 until view.childCount).any { click(view.getChildAt(it), text) })

    /**
     * Searches the merged tree, where a clickable node carries its descendants' text, so the
     * node's own Text is matched.
     */
    private fun click(node: SemanticsNode, text: String): Boolean {
        val onClick = node.config.getOrNull(SemanticsActions.OnClick)
        // The action's result is returned as is. If it is false, only this branch ends, and the
        // caller's `any` goes on to the next sibling.
        if (onClick != null && node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return onClick.action!!()
        return node.children.any { click(it, text) }
    }

    /** Main screen job: past the splash the tab screen opens on the home tab with the guest's home page; a tab click moves the tab graph. */
    @Test
    fun guestSeesHomeTabThenOpensAccountTab() {
        // These entries are written before the activity is built, so the start flow reads them on
        // launch.
        val cache = GlobalContext.get().get<CacheStore>()
        cache.putBoolean("SEEN_ON_BOARDING", "1", true)
        cache.putString("ACCEPT_TERMS_CONS", "1", "3")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        ScreenClick.awaitText(activity, "Become a member")
        ScreenClick.awaitText(activity, "Double points on premium fuel")

        assertTrue(click(activity.window.decorView, "Account"))
        // The main looper is drained so the navigation posted by the click runs before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // The tabs live on secondNavController, not on the top-level navController.
        assertTrue(GlobalContext.get().get<NavigationHandler>().secondNavController.currentDestination!!.hasRoute(AccountRoute::class))
    }
}
