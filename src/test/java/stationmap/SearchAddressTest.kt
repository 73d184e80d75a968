/*
 * Exercises the address search route inside MainActivity against a fresh backend per test.
 * openSearch starts the app, navigates to SearchAddressRoute, types "central" into the field
 * through its semantics actions and waits for a result. It returns the activity and the navigation
 * handler. The tests then tap rows by test tag and either wait for the route to leave the top of
 * the stack or check that it stays with a notice. The two find overloads walk the view tree to
 * each Compose root, then walk its unmerged semantics tree to the node carrying a tag.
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
import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.SearchAddressRoute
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

@RunWith(RobolectricTestRunner::class)
class SearchAddressTest {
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
     * The activity and handler are returned together because the tests both tap on screen and
     * check the current destination.
     */
    private fun openSearch(): Pair<MainActivity, NavigationHandler> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val handler = GlobalContext.get().get<NavigationHandler>()
        // isFromSourceAddress is false here, while the later navigate at the end of the first test
        // uses the route's defaults.
        handler.navController.navigate(SearchAddressRoute(isFromSourceAddress = false))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        search(activity, "central")
        // Each test starts with results already on screen, so its taps find their rows.
        awaitText(activity, "เซ็นทรัลลาดพร้าว")
        return activity to handler
    }

    /** Address search job: the places found for a text, named in the app's language (Thai by default); picking one saves the text as a recent search and goes back. */
    @Test
    fun searchAddressListsPlacesAndGoesBackWithTheChoice() {
        val (activity, handler) = openSearch()
        awaitText(activity, "เซ็นทรัลเวิลด์")
        // After the search for "central", this place name must be absent from the screen.
        assertTrue("หาดหัวหิน" !in testing.ScreenDump.texts(activity.window))
        click(activity, "place_PL2")
        // Polls for up to 15 s, advancing the looper 50 ms per round, until the search route is no
        // longer current. The !! fails if the controller has no destination.
        val end = System.currentTimeMillis() + 15000
        while (handler.navController.currentDestination!!.hasRoute(SearchAddressRoute::class) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertFalse(handler.navController.currentDestination!!.hasRoute(SearchAddressRoute::class))
        // Reopening the search should show "central" again, since picking a place saved the text
        // as a recent search.
        handler.navController.navigate(SearchAddressRoute())
        awaitText(activity, "central")
    }

    /** A place whose location the places service no longer knows keeps the screen open with its notice. */
    @Test
    fun placeWithoutLocationStaysOnSearch() {
        val (activity, handler) = openSearch()
        // The row is already on screen, but the backend no longer knows the place, so the location
        // lookup after the tap finds nothing.
        backend.places.places.removeIf { it.id == "PL1" }
        click(activity, "place_PL1")
        awaitText(activity, "This place has no location")
        assertTrue(handler.navController.currentDestination!!.hasRoute(SearchAddressRoute::class))
    }

    /** Current location: without a fix the search stays with its notice; with one, it goes back with it. */
    @Test
    fun currentLocationNeedsAFix() {
        val (activity, handler) = openSearch()
        // The first tap comes before any permission or location is set, so the notice must appear.
        click(activity, "search_address_current_location")
        awaitText(activity, "Your location is not available")
        val app = RuntimeEnvironment.getApplication()
        // The permission and a last known GPS location (13.75, 100.5) are set before the second
        // tap, so it can go back with that location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 13.75; longitude = 100.5; time = 1 })
        click(activity, "search_address_current_location")
        val end = System.currentTimeMillis() + 15000
        while (handler.navController.currentDestination!!.hasRoute(SearchAddressRoute::class) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertFalse(handler.navController.currentDestination!!.hasRoute(SearchAddressRoute::class))
    }

    /**
     * Types through the field's SetText semantics action, then triggers its IME action, idling the
     * looper 50 ms after each step.
     */
    private fun search(activity: MainActivity, text: String) {
        val node = find(activity.window.decorView, "search_address_field")!!
        // The !! calls fail the test if the field is missing or exposes no SetText action.
        node.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // A SemanticsNode holds the tree as it was when read, so the field is looked up again
        // after the text change instead of reusing node.
        find(activity.window.decorView, "search_address_field")!!.config[SemanticsActions.OnImeAction].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun find(view: View, tag: String): SemanticsNode? {
        // Compose roots are searched through their semantics first. If no node carries the tag,
        // the search falls through to the root's child views.
        if (view is ViewRootForTest) find(view.semanticsOwner.unmergedRootSemanticsNode, tag)?.let { return it }
        // Depth-first and the first match wins; a view that is neither a Compose root nor a
        // ViewGroup yields null.
        return if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), tag) } else null
    }

    /**
     * The unmerged tree is walked, so tags on children whose semantics merge into a parent are
     * still found. A node is checked before its children.
     */
    private fun find(node: SemanticsNode, tag: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull { find(it, tag) }
}
