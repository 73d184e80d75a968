package challenge

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.cache.CacheStore
import app.navigation2.NavigationHandler
import app.navigation3.AppScreen
import app.navigation3.appDestinations
import com.galrifen.android.core.navigator.MyTreeHowToRoute
import java.time.Duration
import kotlinx.coroutines.runBlocking
import login.SessionStore
import mytree.data.MyTreeRepository
import org.junit.After
import org.junit.Assert.assertEquals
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
import testing.ScreenDump

@RunWith(RobolectricTestRunner::class)
class MyTreeTest {
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
        backend.auth.addMember("0812345678", "1990-01-01", "CARD1")
        val tokens = backend.auth.issueTokens("0812345678", "ssoIdToken", "ssoRefreshToken")
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    private fun showRoute(route: Any): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val nav = rememberNavController()
            GlobalContext.get().get<NavigationHandler>().navController = nav
            NavHost(nav, startDestination = route) { appDestinations { AppScreen(it) } }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return activity
    }

    private fun hasTag(view: View, tag: String): Boolean {
        fun inNode(node: SemanticsNode): Boolean = node.config.getOrNull(SemanticsProperties.TestTag) == tag || node.children.any { inNode(it) }
        if (view is ViewRootForTest && inNode(view.semanticsOwner.unmergedRootSemanticsNode)) return true
        return view is ViewGroup && (0 until view.childCount).any { hasTag(view.getChildAt(it), tag) }
    }

    /** Stats rule: the backend's stats are a tree per 12000 kg CO2 in steps of 3000 kg, and "previous" is what the member saw last. */
    @Test
    fun statsCountTreesAndStepsSinceTheLastVisit() = runBlocking {
        backend.challenges.addTreeCo2("0812345678", 13500.0)
        val repository = GlobalContext.get().get<MyTreeRepository>()
        val first = repository.getStatsProgress()!!
        assertEquals(1, first.currentStats.count)
        assertEquals("1", first.currentStats.step.step)
        assertEquals(1500.0, first.currentStats.getRequiredCo2ToNextStep(), 0.0)
        assertTrue(first.getHasCountIncreased())
        backend.challenges.addTreeCo2("0812345678", 3000.0)
        val second = repository.getStatsProgress()!!
        assertEquals(13500.0, second.previousStats.totalCo2, 0.0)
        assertEquals("2", second.currentStats.step.step)
        assertTrue(!second.getHasCountIncreased())
    }
}
