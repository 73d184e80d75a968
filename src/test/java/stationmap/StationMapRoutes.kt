package stationmap

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavDestination.Companion.hasRoute
import app.cache.CacheStore
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.FavoriteStationRoute
import app.screen.SearchViewModel
import app.station.StationSearchParams
import com.galrifen.android.stationmap.domain.model.list.StationMapAddressEntity
import com.galrifen.android.stationmap.domain.usecase.GetNearbyStationsUseCase
import kotlinx.coroutines.runBlocking
import uistate.Success
import app.state.LoadedState
import com.galrifen.android.core.navigator.StationAreaFilterRoute
import com.galrifen.android.core.navigator.StationMapSearchRoute
import com.galrifen.android.core.navigator.StationMapAdvancedFilterRoute
import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOption
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import login.SessionStore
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
import org.robolectric.annotation.Config
import stubs.backend.app.AppBackend
import testing.ScreenClick.awaitText
import testing.ScreenDump

/** The station search, advanced filter (with its area page) and favourites routes, from MainActivity through NavigationHandler; one test class each (a second Compose window in one JVM stays blank at random). */
abstract class StationMapRoutes {
    lateinit var backend: AppBackend

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
        DefaultFilterOption.INSTANCE.reset() // the map's filter outlives a test
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** MainActivity past the splash; [member] logs in first. */
    fun start(member: Boolean = false): MainActivity {
        val cache = GlobalContext.get().get<CacheStore>()
        cache.putBoolean("SEEN_ON_BOARDING", "1", true)
        cache.putString("ACCEPT_TERMS_CONS", "1", "3")
        if (member) {
            backend.auth.addMember("0833333333", "1990-01-02", "CARD7")
            val tokens = backend.auth.issueTokens("0833333333", "ssoIdToken", "ssoRefreshToken")
            GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitText(activity, "All services")
        return activity
    }

    val navigator get() = GlobalContext.get().get<NavigationHandler>()

    /** The station search's result ids for [keyword], with the map's filter. */
    fun search(keyword: String): List<String> {
        val search = GlobalContext.get().get<SearchViewModel>()
        search.onQueryChange(keyword)
        search.search()
        val end = System.currentTimeMillis() + 15000
        while (search.searchState.value !is LoadedState && System.currentTimeMillis() < end) Thread.sleep(10)
        return search.results.map { it.channelKey }
    }

    fun awaitRoute(test: androidx.navigation.NavDestination.() -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (navigator.navController.currentDestination?.test() != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(navigator.navController.currentDestination!!.test())
    }

    fun awaitGone(activity: MainActivity, text: String) {
        val end = System.currentTimeMillis() + 15000
        while (text in ScreenDump.texts(activity.window) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertFalse(text in ScreenDump.texts(activity.window))
    }

    /** Clicks the first clickable (merged) node whose texts hold [text]. */
    fun clickText(activity: MainActivity, text: String) {
        val node = find(activity.window.decorView, merged = true) { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && SemanticsActions.OnClick in n.config
        }
        assertTrue("no clickable $text", node != null)
        node!!.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    fun find(view: View, merged: Boolean = false, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        if (view is ViewRootForTest) {
            find(if (merged) view.semanticsOwner.rootSemanticsNode else view.semanticsOwner.unmergedRootSemanticsNode, match)?.let { return it }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), merged, match)?.let { return it }
        return null
    }

    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }
}

@RunWith(RobolectricTestRunner::class)
class StationSearchRouteTest : StationMapRoutes() {
    /** Station search job: the search page (StationMapSearchRoute) lists the stations whose name or address holds the keyword. */
    @Test
    fun searchFindsByKeyword() {
        val activity = start()
        navigator.navController.navigate(StationMapSearchRoute.INSTANCE)
        awaitRoute { hasRoute(StationMapSearchRoute::class) }
        val end = System.currentTimeMillis() + 15000
        var field: SemanticsNode? = null
        while (field == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            field = find(activity.window.decorView) { SemanticsActions.SetText in it.config }
        }
        field!!
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("vibhavadi"))
        field.config[SemanticsActions.OnImeAction].action!!()
        awaitText(activity, "Vibhavadi Station")
        assertFalse("Rama 9 Station" in ScreenDump.texts(activity.window))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class AdvancedFilterRouteTest : StationMapRoutes() {
    /** Advanced filter job: a fuel picked on the page (StationMapAdvancedFilterRoute) and applied goes into the map's filter, which the station search then sends. */
    @Test
    fun advancedFilterNarrowsSearch() {
        val activity = start()
        navigator.navController.navigate(StationMapAdvancedFilterRoute(false))
        awaitText(activity, "Gasohol 91")
        clickText(activity, "Gasohol 91")
        clickText(activity, "Apply")
        awaitRoute { !hasRoute(StationMapAdvancedFilterRoute::class) }
        assertEquals(listOf("G91"), DefaultFilterOption.INSTANCE.activeFlags)
        assertEquals(listOf("S002"), search("station"))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp") // the advanced filter's Area row is near its end
class AreaFilterRouteTest : StationMapRoutes() {
    /** Area filter job: the advanced filter's Area row opens the area page; a province then a district picked there go back into the filter, applied with it; the landing's load then keeps that district's stations. */
    @Test
    fun areaFilterPicksDistrict() {
        val activity = start()
        navigator.navController.navigate(StationMapAdvancedFilterRoute(false))
        awaitText(activity, "Area")
        clickText(activity, "Area")
        awaitRoute { hasRoute(StationAreaFilterRoute::class) }
        awaitText(activity, "Chiang Mai")
        clickText(activity, "Bangkok")
        awaitText(activity, "Phaya Thai")
        clickText(activity, "Phaya Thai")
        awaitText(activity, "Bangkok, Phaya Thai")
        clickText(activity, "Apply")
        awaitRoute { !hasRoute(StationMapAdvancedFilterRoute::class) }
        assertEquals("1014", DefaultFilterOption.INSTANCE.areaFilter!!.districtEntity!!.id)
        // The landing's station load (its use case over the app's StationApi) sends the area.
        val landing = GetNearbyStationsUseCase(GlobalContext.get().get())
        val found = runBlocking { landing.searchStations(StationSearchParams(13.757, 100.565, 13.757, 100.565), null) }
        assertEquals(listOf("S003"), (found as Success).data.map { (it as StationMapAddressEntity).id })
    }
}

@RunWith(RobolectricTestRunner::class)
class FavouritesRouteTest : StationMapRoutes() {
    /** Favourite stations job: the member's favourites page (FavoriteStationRoute) lists them; the heart removes a station and, tapped again, adds it back. */
    @Test
    fun favouritesRemoveAndAdd() {
        backend.stations.favorites["0833333333"] = linkedSetOf("S002", "S003")
        val activity = start(member = true)
        navigator.navController.navigate(FavoriteStationRoute(true))
        awaitText(activity, "1 Rama 9 Rd, Huai Khwang")
        clickText(activity, "♥")
        awaitText(activity, "♡")
        assertEquals(setOf("S003"), backend.stations.favorites["0833333333"])
        clickText(activity, "♡")
        awaitGone(activity, "♡")
        assertEquals(setOf("S003", "S002"), backend.stations.favorites["0833333333"])
    }
}
