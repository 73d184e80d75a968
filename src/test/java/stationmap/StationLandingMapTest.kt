package stationmap

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.cache.CacheStore
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.OilStationRoute
import com.galrifen.android.presentation.main.MainActivity
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import com.galrifen.android.stationmap.presentation.landing.LandingViewModel
import com.galrifen.android.stationmap.presentation.landing.RefreshPromotion
import org.junit.After
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class StationLandingMapTest {
    private lateinit var backend: AppBackend

    /** The stand-in backend's stations, by name, at their places. */
    private val places = mapOf(
        "Vibhavadi Station" to LatLng(13.8200, 100.5600), "Rama 9 Station" to LatLng(13.7570, 100.5650),
        "Inthanin Ari" to LatLng(13.7800, 100.5440), "Chiang Mai Station" to LatLng(18.8000, 98.9800),
    )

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

    private fun findMap(view: View): HuaweiMap? = when (view) {
        is MapView -> view.map
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findMap(view.getChildAt(it)) }
        else -> null
    }

    /** Starts the app past onboarding and terms and opens the Station tab's landing. */
    private fun openStationTab(): MainActivity {
        val cache = GlobalContext.get().get<CacheStore>()
        cache.putBoolean("SEEN_ON_BOARDING", "1", true)
        cache.putString("ACCEPT_TERMS_CONS", "1", "3")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitText(activity, "Become a member")
        GlobalContext.get().get<NavigationHandler>().secondNavController.navigate(OilStationRoute())
        awaitText(activity, "Rama 9 Station")
        return activity
    }

    /** The Station tab's map gets one marker per listed station, the landing's own load fits the camera to them, and tapping a marker selects that station (the landing then shows its detail). */
    @Test
    fun stationTabMapMarksListedStationsAndTapSelects() {
        val activity = openStationTab()
        // Without the member's location the landing lists all four stations (the list shows the first rows only).
        val listed = places.values.toSet()
        lateinit var map: HuaweiMap
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            map = findMap(activity.window.decorView) ?: continue
            if (map.markers.size == listed.size) break
        }
        assertEquals(listed.size, map.markers.size)
        assertEquals(listed, map.markers.map { it.position }.toSet())
        // The landing's own load fits the camera to the markers (the stand-in centres on their bounds); a scheduled reload leaves it.
        assertEquals(LatLngBounds.Builder().apply { listed.forEach { include(it) } }.build().center, map.cameraPosition.target)
        val entry = GlobalContext.get().get<NavigationHandler>().secondNavController.currentBackStackEntry!!
        val landing = ViewModelProvider(entry).get("station-landing", LandingViewModel::class.java)
        map.moveCamera(CameraUpdateFactory.newLatLng(places.getValue("Chiang Mai Station")))
        landing.onEvent(RefreshPromotion)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (landing.pending == null && !landing.isLoading.value) break
        }
        assertEquals(places["Chiang Mai Station"], map.cameraPosition.target)
        map.markerClickListener.onMarkerClick(map.markers.first { it.position == places["Rama 9 Station"] })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals("S002", landing.getSelectedId())
    }

    /** Back to the landing from a station's detail keeps the map's camera (the map adapter keeps it in rememberSaveable). */
    @Test
    fun backToLandingKeepsCamera() {
        val activity = openStationTab()
        val entry = GlobalContext.get().get<NavigationHandler>().secondNavController.currentBackStackEntry!!
        val landing = ViewModelProvider(entry).get("station-landing", LandingViewModel::class.java)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (findMap(activity.window.decorView)?.markers?.size == places.size && landing.pending == null) break
        }
        val first = findMap(activity.window.decorView)!!
        // A state that cannot be saved fails on the main looper, which Robolectric only reports to this handler.
        val failures = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failures += e }
        first.moveCamera(CameraUpdateFactory.newLatLng(places.getValue("Chiang Mai Station")))
        click(activity, "station_S002")
        awaitText(activity, "24 hours")
        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(activity, "Vibhavadi Station")
        var map: HuaweiMap? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            map = findMap(activity.window.decorView)?.takeIf { it !== first } ?: continue
            if (landing.pending == null) break
        }
        Thread.setDefaultUncaughtExceptionHandler(null)
        assertEquals(emptyList<Throwable>(), failures)
        assertEquals(places["Chiang Mai Station"], map!!.cameraPosition.target)
    }
}
