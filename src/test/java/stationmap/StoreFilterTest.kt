/*
 * Drives the store filter inside MainActivity and on its own view model. The first test taps
 * through the advanced filter, the store filter and back again by semantic text, then runs a
 * keyword search to see the applied store narrow the results. The second test works on
 * StoreFilterViewModel directly, sending events through StoreFilterEventHandler and reading its
 * checked maps. Taps go through the click helpers, which search every compose root under the
 * window's decor view, and settle pumps the main looper after each tap so navigation and
 * recomposition can finish.
 */
package stationmap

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
import app.screen.SearchViewModel
import app.state.LoadedState
import app.galrifen.compose.ClickBusGroupItem
import app.galrifen.compose.ClickStoreItem
import app.galrifen.compose.StoreFilterEventHandler
import app.galrifen.compose.StoreFilterViewModel
import app.galrifen.compose.ToggleMasterFlagByBusGroupId
import com.galrifen.android.stationmap.domain.usecase.LoadStationFilter
import kotlinx.coroutines.runBlocking
import org.koin.core.parameter.parametersOf
import com.galrifen.android.core.navigator.StationMapAdvancedFilterRoute
import com.galrifen.android.core.navigator.StationStoreFilterRoute
import com.galrifen.android.presentation.main.MainActivity
import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOption
import java.time.Duration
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
import org.robolectric.annotation.Config
import stubs.backend.app.AppBackend
import testing.ScreenClick

/** The store filter page, opened from the advanced filter inside MainActivity (its navigator posts the result back). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp") // the advanced filter's Stores row is its last item
class StoreFilterTest {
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
     * Walks the view tree depth first and searches the merged semantics tree of each compose root;
     * returns true at the first click performed, and false when no node matched.
     */
    private fun click(view: View, text: String): Boolean =
        (view is ViewRootForTest && click(view.semanticsOwner.rootSemanticsNode, text)) ||
            (view is ViewGroup && (0 until view.childCount).any { click(view.getChildAt(it), text) })

    /**
     * A node qualifies only when one of its texts equals text exactly and it has OnClick, and its
     * action's own Boolean result is returned; a node with matching text but no OnClick falls
     * through to its children.
     */
    private fun click(node: SemanticsNode, text: String): Boolean {
        val onClick = node.config.getOrNull(SemanticsProperties.Text)?.takeIf { t -> t.any { it.text == text } }?.let { node.config.getOrNull(SemanticsActions.OnClick) }
        if (onClick != null) return onClick.action!!()
        return node.children.any { click(it, text) }
    }

    /**
     * Twenty steps of 50 ms, one second of main looper time, with no condition to stop early.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** Store filter job: the advanced filter's Stores row opens the store list from the stand-in; a checked store applied there narrows the station search to stations with that store. */
    @Test
    fun checkedStoreNarrowsStationSearch() {
        // Seeds two cache entries before the activity starts, so it reaches the screen showing
        // "Become a member".
        val cache = GlobalContext.get().get<CacheStore>()
        cache.putBoolean("SEEN_ON_BOARDING", "1", true)
        cache.putString("ACCEPT_TERMS_CONS", "1", "3")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ScreenClick.awaitText(activity, "Become a member")
        val navigator = GlobalContext.get().get<NavigationHandler>()
        navigator.navController.navigate(StationMapAdvancedFilterRoute(false))
        ScreenClick.awaitText(activity, "Stores and services")
        // The assertion fails if no clickable node held the text or if its action returned false.
        assertTrue(click(activity.window.decorView, "Stores and services"))
        ScreenClick.awaitText(activity, "Car wash")
        assertTrue(navigator.navController.currentDestination!!.hasRoute(StationStoreFilterRoute::class))
        ScreenClick.awaitText(activity, "Food and drinks")
        assertTrue(click(activity.window.decorView, "Cafe"))
        settle()
        assertTrue(click(activity.window.decorView, "Apply"))
        settle()
        // The check mark appears once the store result is back on the advanced filter, whose route
        // is then confirmed.
        ScreenClick.awaitText(activity, "✓")
        assertTrue(navigator.navController.currentDestination!!.hasRoute(StationMapAdvancedFilterRoute::class))
        // This second Apply, on the advanced filter, writes the selection into the shared filter
        // as the master flag CAFE.
        assertTrue(click(activity.window.decorView, "Apply"))
        settle()
        assertEquals(listOf("CAFE"), DefaultFilterOption.INSTANCE.flagSelection!!.masterFlags)

        val search = GlobalContext.get().get<SearchViewModel>()
        search.onQueryChange("station")
        // With CAFE applied, the keyword search returns only S001.
        search.search()
        val end = System.currentTimeMillis() + 15000
        while (search.searchState.value !is LoadedState && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(listOf("S001"), search.results.map { it.channelKey })
    }

    /** Store filter rules: a group's master flag and its stores exclude each other; a group narrows the list to its stores. */
    @Test
    fun groupAndStoreChecksExcludeEachOther() {
        // The shared filter is reset and its specs loaded before the view model is created with
        // it.
        val filter = DefaultFilterOption.INSTANCE.apply { reset() }
        runBlocking { GlobalContext.get().get<LoadStationFilter>().loadFilter(filter) }
        val vm = GlobalContext.get().get<StoreFilterViewModel> { parametersOf(filter) }
        val end = System.currentTimeMillis() + 15000
        // Waits for the grouped store list; on timeout it stays empty and first below throws.
        while (vm.groupedStores.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
        val on = StoreFilterEventHandler(vm)
        val cafe = vm.groupedStores.values.flatten().first { it.storeId == "CAFE" }
        val selection = vm.filterSelectionState!!
        val stores = selection.storeChecked as Map<String, Boolean>
        val groups = selection.categoryChecked as Map<String, Boolean>
        // Trace: checking CAFE and then toggling group 1's master flag unchecks CAFE and checks
        // the group; checking CAFE again reverses both.
        on(ClickStoreItem(cafe))
        on(ToggleMasterFlagByBusGroupId("1"))
        assertEquals(false to true, stores["CAFE"] to groups["1"])
        on(ClickStoreItem(cafe))
        assertEquals(true to false, stores["CAFE"] to groups["1"])
        // Clicking group 2's entry narrows groupedStores to that group's stores, here only
        // CARWASH.
        on(ClickBusGroupItem(vm.selectedStores.first { it.businessGroupId == "2" }))
        assertEquals(listOf("CARWASH"), vm.groupedStores.values.flatten().map { it.storeId })
    }
}
