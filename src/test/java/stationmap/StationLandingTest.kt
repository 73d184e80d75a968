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
