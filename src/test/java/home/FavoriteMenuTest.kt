/*
 * Robolectric tests of the home screen's favourite menu inside MainActivity. Each test gets a
 * fresh stub backend and a fresh Koin context, which teardown stops so the next test builds its
 * own. One test drives the Compose sheet by test tags, including a hand-built long-press drag. It
 * then reads the saved favourites from the Koin CacheStore. The other sends actions straight to
 * FavoriteMenuViewModel to check the seven-favourite limit.
 */
package home

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.analytics2.getCachedObject
import app.cache.CacheStore
import app.callbacks.FavoriteMenuViewModel
import app.home.menu.OnInitState
import app.home.menu.OnSelectMenuItem
import app.home.menu.ToggleEditMode
import app.home.model.HomeMenuEntity
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.MainRoute
import com.galrifen.android.home.analytic.event.MenuClickedSource
import com.galrifen.android.home.domain.model.menu.MenuCacheEntity
import com.galrifen.android.home.shared.domain.MenuEntity
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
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
import testing.ScreenClick.click
import testing.ScreenDump

@RunWith(RobolectricTestRunner::class)
class FavoriteMenuTest {
    /**
     * Started anew for each test, unlike a class-wide backend.
     */
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun tearDown() {
        // Leaves GlobalContext empty, so this test's graph is not what the next MainActivity
        // finds.
        stopKoin()
        backend.stop()
        // Cleared so no later test inherits this backend's URL.
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** Home menu job: the member swaps a favourite and drags another down in the menu sheet's edit mode, saves; the home row shows the new seven. */
    @Test
    @Config(qualifiers = "h1600dp") // the whole sheet on screen, for the drag
    fun editedFavouritesShowOnTheHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the activity's first posted work run before navigating.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        GlobalContext.get().get<NavigationHandler>().navController.navigate(MainRoute.INSTANCE)
        awaitText(activity, "All services")
        awaitText(activity, "My Tree")
        // Checked again at the end: the edit must bring Notifications onto the home row and take
        // Oil price off.
        assertFalse(ScreenDump.texts(activity.window).contains("Notifications"))

        // Opens the all-menus sheet, then turns edit mode on.
        click(activity, "home_menu_ALL")
        click(activity, "favorite_menu_edit")
        awaitText(activity, "Save")
        click(activity, "favorite_menu_fav_M2")
        drag(activity, "favorite_menu_fav_M3", 1.5f)
        click(activity, "favorite_menu_all_M8")
        // The second toggle of edit mode is what saves; closing the sheet returns to the home row.
        click(activity, "favorite_menu_edit")
        click(activity, "favorite_menu_close")
        awaitText(activity, "Notifications")
        assertFalse(ScreenDump.texts(activity.window).contains("Oil price"))
        assertFalse(ScreenDump.texts(activity.window).contains("My services"))
        // The !! fails the test if nothing was saved under the key.
        val saved = GlobalContext.get().get<CacheStore>().getCachedObject("KEY_FAVORITE_MENU", MenuCacheEntity::class.java, "1")!!
        // From M1–M7, removing M2 leaves six, dragging M3 1.5 rows down moves it past M4, and M8
        // is appended as the seventh.
        assertEquals(listOf("M1", "M4", "M3", "M5", "M6", "M7", "M8"), saved.favoriteList.map { it.id })
    }

    /** A long press on the tagged node, then a drag down by [rows] of its heights, as a finger does. */
    private fun drag(activity: ComponentActivity, tag: String, rows: Float) {
        // Searches each Compose root's unmerged semantics tree level by level for the tag,
        // otherwise recurses into child views; returns the first match with its owning view.
        fun find(view: View): Pair<View, SemanticsNode>? = (view as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.let { root ->
            generateSequence(listOf(root)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
                .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }?.let { view to it }
        } ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Throws if no node on screen carries the tag.
        val (view, node) = find(activity.window.decorView)!!
        // boundsInRoot is in the owning view's coordinates, so events dispatched to that view land
        // on the node.
        val x = node.boundsInRoot.center.x
        val y = node.boundsInRoot.center.y
        // Every event of the gesture shares this down time, as MotionEvent needs for one gesture.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, dy: Float, wait: Long) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + dy, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait))
        }
        send(MotionEvent.ACTION_DOWN, 0f, 50)
        // The long press's timeout runs on real time (delays outside the main looper), in two steps.
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, node.boundsInRoot.height * rows * it / 10, 50) }
        // With a 100 px row and rows 1.5, the ten moves step 15, 30 … 150 px down, and the release
        // lands at 150.
        send(MotionEvent.ACTION_UP, node.boundsInRoot.height * rows, 200)
    }

    /** Favourites hold seven: an eighth is refused with the warning, and edit mode stays on until seven are picked. */
    @Test
    fun favouritesHoldSeven() {
        // Setup starts the app's Koin graph, from which the view model is fetched.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val viewModel = GlobalContext.get().get<FavoriteMenuViewModel>()
        val menus = (1..8).map { MenuEntity(id = "M$it", name = "Menu $it") }
        // Eight menus arrive; only the first seven become favourites.
        viewModel.onAction(OnInitState(HomeMenuEntity(ArrayList(menus), null)))
        assertEquals(menus.take(7).map { it.id }, viewModel.getFavoriteMenus().value.map { it.id })

        viewModel.onAction(ToggleEditMode)
        // Offering an eighth while seven are favourites is refused: the warning turns on and the
        // count stays seven.
        viewModel.onAction(OnSelectMenuItem(menus[7], false, 7, MenuClickedSource.ALL_MENU_ALL))
        assertTrue(viewModel.showLimitWarning.value)
        assertEquals(7, viewModel.getFavoriteMenus().value.size)

        // This selection of the first menu is what makes the next ToggleEditMode keep edit mode
        // on.
        viewModel.onAction(OnSelectMenuItem(menus[0], true, 0, MenuClickedSource.ALL_MENU_MY_SERVICE))
        viewModel.onAction(ToggleEditMode)
        assertTrue(viewModel.isEditMode.value)
    }
}
