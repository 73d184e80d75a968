package stationmap

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.cache.CacheStore
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.OilStationRoute
import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOption
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import org.junit.After
import androidx.navigation.toRoute
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination.Companion.hasRoute
import account.menu.MenuTestSupport
import com.galrifen.android.core.navigator.LoginRoute
import com.galrifen.android.core.navigator.MainRoute
import com.galrifen.android.core.navigator.StationMapAdvancedFilterRoute
import com.galrifen.android.core.navigator.StationMapSearchRoute
import com.galrifen.android.core.navigator.TripPlannerRoute
import app.screen.SearchViewModel
import com.galrifen.android.stationmap.presentation.landing.LandingViewModel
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenClick.awaitText
import testing.ScreenClick.click
import testing.ScreenDump

@RunWith(RobolectricTestRunner::class)
class StationLandingTest {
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

    /** Opens the main screen past the splash and moves its tab graph to the Station tab. */
    private fun openStationTab(route: OilStationRoute = OilStationRoute(), beforeTab: () -> Unit = {}): MainActivity {
        val cache = GlobalContext.get().get<CacheStore>()
        cache.putBoolean("SEEN_ON_BOARDING", "1", true)
        cache.putString("ACCEPT_TERMS_CONS", "1", "3")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitText(activity, "Become a member")
        beforeTab()
        GlobalContext.get().get<NavigationHandler>().secondNavController.navigate(route)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return activity
    }

    /** Station tab job: the landing lists the stations around (no location here: around the default place); a tap opens the tab's route for that station, its detail. */
    @Test
    fun stationTabListsStationsAndOpensDetail() {
        val activity = openStationTab()
        awaitText(activity, "Vibhavadi Station")
        awaitText(activity, "Rama 9 Station")
        click(activity, "station_S002")
        awaitText(activity, "24 hours")
        val entry = GlobalContext.get().get<NavigationHandler>().secondNavController.currentBackStackEntry!!
        assertEquals("S002", entry.toRoute<OilStationRoute>().id)
    }

    /** With the member's location the landing loads in nearby mode: only the stations within 5 km of the member. */
    @Test
    fun locatedMemberSeesStationsWithinFiveKm() {
        val activity = openStationTab(beforeTab = ::locateAtRama9)
        awaitText(activity, "Inthanin Ari")
        assertTrue("Rama 9 Station" in ScreenDump.texts(activity.window))
        assertFalse("Vibhavadi Station" in ScreenDump.texts(activity.window))
    }

    /** Quick filters job: the landing shows the stand-in's quick filters; selecting one lists only the stations with its flag. */
    @Test
    fun quickFilterListsOnlyMatchingStations() {
        val activity = openStationTab(beforeTab = ::locateAtRama9)
        awaitText(activity, "Rama 9 Station")
        awaitText(activity, "EV charger")
        click(activity, "quick_filter_CAFE")
        awaitGone(activity, "Rama 9 Station")
        awaitText(activity, "Inthanin Ari")
    }

    /** The route's Inthanin flag preselects the Inthanin quick filter (the spec's Inthanin master flag), so the first list holds only its stations. */
    @Test
    fun inthaninFlagPreselectsItsQuickFilter() {
        val activity = openStationTab(OilStationRoute(filterInthanin = true))
        awaitText(activity, "Inthanin Ari")
        awaitText(activity, "Vibhavadi Station")
        assertFalse("Rama 9 Station" in ScreenDump.texts(activity.window))
        assertEquals(listOf("CAFE"), DefaultFilterOption.INSTANCE.activeFlags)
    }

    /** A guest's Favourites tap shows the log-in prompt: Close ends the wait, Log in opens the log-in. */
    @Test
    fun guestFavouritesAsksToLogIn() {
        val activity = openStationTab()
        awaitText(activity, "Vibhavadi Station")
        val navigator = GlobalContext.get().get<NavigationHandler>()
        val landing = ViewModelProvider(navigator.secondNavController.currentBackStackEntry!!).get("station-landing", LandingViewModel::class.java)
        clickInAnyWindow("Favourites")
        clickInAnyWindow("Close")
        assertFalse(landing.isLoading.value)
        clickInAnyWindow("Favourites")
        clickInAnyWindow("Log in")
        awaitRoute { navigator.navController.currentDestination!!.hasRoute(LoginRoute::class) }
    }

    /** A tapped search result opens that station's detail in place of the search page; back returns to the landing. */
    @Test
    fun searchResultOpensDetailInPlaceOfSearch() {
        val activity = openStationTab(beforeTab = ::locateAtRama9)
        awaitText(activity, "Inthanin Ari")
        val navigator = GlobalContext.get().get<NavigationHandler>()
        clickInAnyWindow("Search")
        awaitRoute { navigator.navController.currentDestination!!.hasRoute(StationMapSearchRoute::class) }
        val search = ViewModelProvider(navigator.navController.currentBackStackEntry!!)[SearchViewModel::class.java]
        search.onQueryChange("ari")
        search.search()
        clickInAnyWindow("Inthanin Ari")
        awaitRoute { navigator.navController.currentDestination!!.hasRoute(MainRoute::class) && navigator.secondNavController.currentBackStackEntry!!.toRoute<OilStationRoute>().id == "S003" }
        awaitText(activity, "07:00 - 19:00")
        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(activity, "Rama 9 Station")
        assertEquals(null, navigator.secondNavController.currentBackStackEntry!!.toRoute<OilStationRoute>().id)
    }

    /** Trip planner from the Station tab: the landing's Trip planner button opens the planner (TripPlannerRoute). */
    @Test
    fun tripPlannerButtonOpensThePlanner() {
        val activity = openStationTab()
        awaitText(activity, "Vibhavadi Station")
        click(activity, "landing_trip_planner")
        awaitText(activity, "Choose a destination")
        assertTrue(GlobalContext.get().get<NavigationHandler>().navController.currentDestination!!.hasRoute(TripPlannerRoute::class))
    }

    /** The located landing's Filter opens the advanced filter page with its sections. */
    @Test
    fun filterOpensTheAdvancedFilter() {
        val activity = openStationTab(beforeTab = ::locateAtRama9)
        awaitText(activity, "Inthanin Ari")
        click(activity, "landing_filter", idle = false)
        // Task by task: a page left on its spinner would keep idleFor from returning (see the README).
        val end = System.currentTimeMillis() + 15000
        while ("Gasohol 91" !in ScreenDump.texts(activity.window) && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).runOneTask()
        assertTrue(ScreenDump.texts(activity.window).toString(), "Gasohol 91" in ScreenDump.texts(activity.window))
        assertTrue(GlobalContext.get().get<NavigationHandler>().navController.currentDestination!!.hasRoute(StationMapAdvancedFilterRoute::class))
    }

    private fun awaitRoute(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(done())
    }

    /** Any station tapped after another (back in between) shows its own detail, also after Home and back to the Station tab. */
    @Test
    fun nextStationShowsItsOwnDetail() {
        val activity = openStationTab()
        awaitText(activity, "Rama 9 Station")
        click(activity, "station_S002")
        awaitText(activity, "24 hours")
        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(activity, "Vibhavadi Station")
        click(activity, "station_S001")
        awaitText(activity, "24 hours")
        awaitGone(activity, "Rama 9 Station")
        assertTrue("Vibhavadi Station" in ScreenDump.texts(activity.window))
        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(activity, "Rama 9 Station")
        clickInAnyWindow("Home")
        awaitText(activity, "Become a member")
        clickInAnyWindow("Station")
        awaitText(activity, "Rama 9 Station")
        click(activity, "station_S002")
        awaitText(activity, "24 hours")
        awaitGone(activity, "Vibhavadi Station")
        assertTrue("Rama 9 Station" in ScreenDump.texts(activity.window))
    }

    /**
     * Clicks [text] in any window (a dialog's too) once it shows, running the looper task by task: while the
     * landing's spinner turns, idleFor does not return under Robolectric (see the README).
     */
    private fun clickInAnyWindow(text: String) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            try {
                return MenuTestSupport.click(text, idle = false)
            } catch (e: AssertionError) {
                if (System.currentTimeMillis() > end) throw e
                shadowOf(Looper.getMainLooper()).runOneTask()
            }
        }
    }

    private fun awaitGone(activity: MainActivity, text: String) {
        val end = System.currentTimeMillis() + 15000
        while (text in ScreenDump.texts(activity.window) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertFalse(text in ScreenDump.texts(activity.window))
    }

    private fun locateAtRama9() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // At Rama 9 Rd: Rama 9 Station and Inthanin Ari (3.4 km) are near, Vibhavadi Station (7 km) is not.
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 13.757; longitude = 100.565; time = System.currentTimeMillis()
        })
    }

    /** A failed load for want of a connection shows the list's network error instead of stations. */
    @Test
    fun stationTabWithoutBackendShowsNetworkError() {
        awaitText(openStationTab { backend.stop() }, "No connection")
    }
}
