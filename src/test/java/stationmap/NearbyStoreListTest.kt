/*
 * Renders only the near-by store list route inside a bare ComponentActivity, through the app's
 * destination table, against a fresh backend per test. It then reads the screen's texts. The test
 * waits for the Rama 9 car wash to show, then checks that the Inthanin Ari cafe comes before it
 * and that the heading and both distance labels are present. Koin is stopped and the URL property
 * cleared after each test.
 */
package stationmap

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation3.AppScreen
import app.navigation3.appDestinations
import com.galrifen.android.core.navigator.NearByStoreListRoute
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenClick.awaitText
import testing.ScreenDump

@RunWith(RobolectricTestRunner::class)
class NearbyStoreListTest {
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

    /** Near-by store list job: the route lists the stations' stores from the stand-in, nearest first (no fix: the city centre). */
    @Test
    fun routeListsStoresNearestFirst() {
        // A plain ComponentActivity composes just this route, without MainActivity's splash and
        // navigation.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            NavHost(rememberNavController(), startDestination = NearByStoreListRoute.INSTANCE) { appDestinations { AppScreen(it) } }
        }
        // A short idle lets the first composition start its load before awaitText polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        awaitText(activity, "Car wash Rama 9 Station")
        val texts = ScreenDump.texts(activity.window)
        // indexOf gives -1 for a missing text, so this range check fails both when the cafe is
        // absent and when it comes after the car wash. The text list is the failure message.
        assertTrue(texts.toString(), texts.indexOf("Cafe Inthanin Ari") in 0 until texts.indexOf("Car wash Rama 9 Station"))
        assertTrue(texts.toString(), texts.containsAll(listOf("Stores nearby", "5.3 km", "6.8 km")))
    }
}
