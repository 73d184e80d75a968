/*
 * Runs MainActivity under Robolectric against an AppBackend whose base URL is handed over through
 * a system property, opens the trip planner by dispatching a deep link through the
 * NavigationHandler held in Koin, and drives the Compose screen through its semantics tree. Each
 * end is set by pick, which opens a card, types a query into the address search, submits it,
 * clicks the result tagged place_<id> and waits for the search screen to close. Checks read the
 * shown texts via ScreenDump and ScreenClick.awaitText, which pump the main looper until a text
 * appears or 15 seconds pass.
 */
package stationmap

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.navigation2.DeepLinkNavigate
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.Destinations
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import org.junit.After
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
class TripPlannerTest {
    /**
     * Assigned in setUp, so each test gets its own backend.
     */
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        // Set before any activity is built, so code that reads this property at startup sees this
        // test's backend.
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun tearDown() {
        // Clears the global Koin context the activity started; Koin refuses to start a second
        // context while one is running, so the next test's activity would fail to start.
        stopKoin()
        backend.stop()
        // Cleared so the address of a stopped backend does not leak into later tests.
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /**
     * Trip planner job: opened by its link (as the station landing opens it), a start and a destination
     * picked through the address search; the stand-in's route between them and the stations it passes.
     */
    @Test
    fun plannerListsTheStationsAlongTheRouteBetweenTwoPickedPlaces() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the work posted during create, start and resume run before navigating.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Jumps straight to the planner instead of going through the landing screen.
        GlobalContext.get().get<NavigationHandler>().dispatch(DeepLinkNavigate(Destinations.TRIP_PLANNER))
        // The planner's empty destination text confirms the screen is shown before any card is
        // clicked.
        awaitText(activity, "Choose a destination")

        pick(activity, "trip_origin", "PL1")
        awaitText(activity, "เซ็นทรัลเวิลด์")
        pick(activity, "trip_destination", "PL2")
        awaitText(activity, "เซ็นทรัลลาดพร้าว")

        // Central World to Central Ladprao passes Inthanin Ari; Rama 9 lies outside the route's box.
        awaitText(activity, "Inthanin Ari")
        // Read only after Inthanin Ari has appeared, so the list is loaded; an earlier snapshot
        // would pass while the list was still empty.
        assertFalse("Rama 9 Station" in ScreenDump.texts(activity.window))
        awaitText(activity, "8.1 km · 8 min")

        // Swapping the ends plans the way back: the destination card now holds the start.
        click(activity, "trip_swap")
        // Waits for the route to be planned again after the swap before taking the snapshot.
        awaitText(activity, "Inthanin Ari")
        val texts = ScreenDump.texts(activity.window)
        // Texts are collected in tree order, so a smaller index means the text sits higher on
        // screen, in the first card.
        assertTrue(texts.indexOf("เซ็นทรัลลาดพร้าว") < texts.indexOf("เซ็นทรัลเวิลด์"))
    }

    /** With a location fix the planner starts from the device's position; only the destination is picked. */
    @Test
    fun plannerStartsFromTheDeviceLocation() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The fix is put on the GPS provider before the activity is built, so it is already there
        // when the planner reads it.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 13.7466; longitude = 100.5393; time = 1 })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        GlobalContext.get().get<NavigationHandler>().dispatch(DeepLinkNavigate(Destinations.TRIP_PLANNER))
        // This origin text means the start was filled from the fix, so only the destination is
        // picked.
        awaitText(activity, "Current location")
        pick(activity, "trip_destination", "PL2")
        awaitText(activity, "Inthanin Ari")
        awaitText(activity, "8.1 km · 8 min")
    }

    private fun pick(activity: MainActivity, card: String, placeId: String) {
        click(activity, card)
        // Opening the card brings up the search screen asynchronously; the loop polls in 50 ms
        // steps for up to 15 seconds of wall time.
        val end = System.currentTimeMillis() + 15000
        while (find(activity.window.decorView, "search_address_field") == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // Looked up again on each use, so every action runs against the node from the current tree
        // rather than one found before the text changed.
        val field = { find(activity.window.decorView, "search_address_field")!! }
        field().config[SemanticsActions.SetText].action!!(AnnotatedString("central"))
        // Lets the text change apply before the IME action submits the search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        field().config[SemanticsActions.OnImeAction].action!!()
        // This name appears among the results for both picks, so it signals that results have
        // arrived.
        awaitText(activity, "เซ็นทรัลลาดพร้าว")
        click(activity, "place_$placeId")
        val back = System.currentTimeMillis() + 15000
        // Waits until the search field is gone, meaning the planner is back; after 15 seconds it
        // returns without failing.
        while (find(activity.window.decorView, "search_address_field") != null && System.currentTimeMillis() < back) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Depth-first over the views; for each Compose root its unmerged semantics tree is searched
     * before the view's children, and the first match is returned, or null if there is none.
     */
    private fun find(view: View, tag: String): SemanticsNode? {
        if (view is ViewRootForTest) find(view.semanticsOwner.unmergedRootSemanticsNode, tag)?.let { return it }
        return if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), tag) } else null
    }

    private fun find(node: SemanticsNode, tag: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull { find(it, tag) }
}
