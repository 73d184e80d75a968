/*
 * Shows the privilege-redemption route in a bare ComponentActivity over a stub backend seeded with
 * two categories and three privileges, then checks the list and the category filter through dumped
 * screen texts. waitFor pumps the main looper for up to 40 s. awaitText asserts after waiting, so
 * a timeout prints the screen.
 */
package app.reward.points

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation3.AppScreen
import app.navigation3.appDestinations
import com.galrifen.android.core.navigator.PrivilegeRedemptionRoute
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
import testing.ScreenClick.click
import testing.ScreenDump

@RunWith(RobolectricTestRunner::class)
class PrivilegeRedemptionTest {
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

    private fun awaitText(activity: ComponentActivity, text: String) {
        waitFor { text in ScreenDump.texts(activity.window) }
        assertTrue(ScreenDump.texts(activity.window).toString(), text in ScreenDump.texts(activity.window))
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 40000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Privilege list job: the route shows the categories and the open privileges; a category keeps only its own. */
    @Test
    fun privilegeListFiltersByCategory() {
        backend.rewards.addPrivilegeCategory("food", "Food")
        backend.rewards.addPrivilegeCategory("travel", "Travel")
        backend.rewards.addPrivilege("PV1", "Free drink", "food", 10.0, "2099-01-01T00:00:00Z")
        backend.rewards.addPrivilege("PV2", "Hotel discount", "travel", 50.0, "2099-01-01T00:00:00Z")
        // PV3's end date lies in the past, so it must not be listed; PV1 and PV2 end far in the
        // future.
        backend.rewards.addPrivilege("PV3", "Old meal", "food", 5.0, "2000-01-01T00:00:00Z")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The host starts directly at the privilege route.
            NavHost(rememberNavController(), startDestination = PrivilegeRedemptionRoute("")) { appDestinations { AppScreen(it) } }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // List rows read as the name, two spaces, then the points with one decimal; for example,
        // Hotel discount  50.0 for PV2's 50.0.
        awaitText(activity, "Hotel discount  50.0")
        val texts = ScreenDump.texts(activity.window)
        assertTrue(texts.toString(), texts.containsAll(listOf("Food", "Travel", "Free drink  10.0")) && "Old meal  5.0" !in texts)

        click(activity, "privilege_category_food")
        // Both halves of the condition are required, because the travel item being gone would also
        // hold while the list is still empty.
        waitFor { "Hotel discount  50.0" !in ScreenDump.texts(activity.window) && "Free drink  10.0" in ScreenDump.texts(activity.window) }
        val filtered = ScreenDump.texts(activity.window)
        assertTrue(filtered.toString(), "Free drink  10.0" in filtered && "Hotel discount  50.0" !in filtered)
    }
}
