/*
 * Checks the reward search screen in the full MainActivity against two seeded campaigns. A local
 * type helper writes the query into the field tagged redemption_search through its semantics
 * SetText action, and the go button then runs the search. The test expects only the matching
 * campaign to appear, a no-results text for an unknown query, and a recent-search entry, tagged by
 * its query, that runs that search again. Only the base-URL property is set here.
 */
package app.reward.redeem

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.RedemptionSearchRoute
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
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
class RedemptionSearchTest {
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

    /**
     * Searches the view tree depth first for a Compose root, then searches its unmerged semantics
     * for the tagged node. The !! operators fail the test when the tag is missing or the node
     * takes no text.
     */
    private fun type(activity: ComponentActivity, tag: String, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull { find(it) }
        fun find(view: View): SemanticsNode? = (view as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(activity.window.decorView)!!.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Reward search job: the campaigns a query names; a search that finds none says so; a recent search runs again. */
    @Test
    fun searchFindsCampaignsAndKeepsRecentSearches() {
        backend.rewards.addCampaign("C1", "Free coffee", "cash_coupon", 100.0, "2099-01-01T00:00:00Z")
        backend.rewards.addCampaign("C2", "Car wash", "cash_coupon", 80.0, "2099-01-01T00:00:00Z")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Opened through the app's own controller held by NavigationHandler; the looper is idled
        // so the search screen composes before anything is typed.
        GlobalContext.get().get<NavigationHandler>().navController.navigate(RedemptionSearchRoute.INSTANCE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        type(activity, "redemption_search", "coffee")
        click(activity, "redemption_search_go")
        // Result rows show the name and points separated by one space.
        awaitText(activity, "Free coffee 100.0")
        // "Car wash" does not contain "coffee", so it must not appear.
        assertFalse(ScreenDump.texts(activity.window).contains("Car wash 80.0"))
        type(activity, "redemption_search", "pizza")
        click(activity, "redemption_search_go")
        awaitText(activity, "No rewards found")
        // The recent entry's tag is "recent_" followed by the earlier query; tapping it should
        // bring back the coffee result.
        click(activity, "recent_coffee")
        awaitText(activity, "Free coffee 100.0")
    }
}
