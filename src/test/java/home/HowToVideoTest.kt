/*
 * Follows a how-to video from the inline player to full screen and back. openVideoDetail seeds one
 * video detail and walks MainActivity to the first menu's detail. It clicks that detail through
 * Compose semantics, then steps the main looper until the inline PlayerView has a media item. The
 * test checks the URL and the paused state, then presses the full-screen button and builds the
 * started FullScreenVideoPlayerActivity from its intent. After backing out of it, the result is
 * fed to the first activity. The inline player must then be set to play, and the failed load later
 * shows an error text.
 */
package home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.IntentCompat
import androidx.media3.ui.PlayerView
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.HowToAndFaqRoute
import com.galrifen.android.corecompose.videoplayer.FullScreenVideoPlayerActivity
import com.galrifen.android.corecompose.videoplayer.FullScreenVideoSpec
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
import stubs.backend.app.AppBackend
import testing.ScreenClick.awaitText
import testing.ScreenClick.click

@RunWith(RobolectricTestRunner::class)
class HowToVideoTest {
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
     * Depth-first search: returns pick's result for the view itself, otherwise the first non-null
     * result among its children in index order, or null when nothing matches.
     */
    private fun <T : Any> first(view: View, pick: (View) -> T?): T? =
        pick(view) ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it), pick) } }

    /**
     * Returns the first PlayerView in the tree below view.
     */
    private fun playerView(view: View): PlayerView? = first(view) { it as? PlayerView }

    /**
     * Opens the how-to page's first menu (HowToDetailRoute -> HowToMenuRoute) and taps its first
     * detail, a video at [video]; runs the main looper one task at a time until the inline player's
     * view is there with its item (the stand-in serves no video and Robolectric decodes none, so the load fails
     * and the error replaces the view soon after).
     */
    private fun openVideoDetail(video: String): Pair<MainActivity, PlayerView> {
        // The last argument is the video URL that the detail carries to the player.
        backend.support.addHowTo("Redeem rewards", "", "Coupons", "Pick a coupon in the Reward tab.", "vdo", video)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        GlobalContext.get().get<NavigationHandler>().navController.navigate(HowToAndFaqRoute.INSTANCE)
        awaitText(activity, "Redeem rewards")
        click(activity, "howto_menu_0")
        awaitText(activity, "Pick a coupon in the Reward tab.")
        // The Compose host is found as the view implementing ViewRootForTest. Its unmerged
        // semantics tree keeps each node's own test tag.
        val root = first(activity.window.decorView) { it as? ViewRootForTest }!!.semanticsOwner.unmergedRootSemanticsNode
        // Searches for the node tagged for menu 0, detail 0, checking a node before its children.
        fun find(n: SemanticsNode): SemanticsNode? = n.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) == "howto_detail_0_0" } ?: n.children.firstNotNullOfOrNull(::find)
        // Invokes the node's click action directly instead of sending a touch; the !! calls fail
        // if the node or its action is missing.
        find(root)!!.config[SemanticsActions.OnClick].action!!()
        var view: PlayerView? = null
        // Stepping a single task at a time lets the check run between tasks; after 500 tasks
        // without an item, the loop gives up.
        repeat(500) {
            // Once found, the view is kept, since a later task can take it out of the tree.
            view = view ?: playerView(activity.window.decorView)
            // repeat is inline, so this return leaves openVideoDetail itself with the activity and
            // view.
            if (view?.player?.currentMediaItem != null) return activity to view!!
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
        throw AssertionError("no player view with an item")
    }

    /**
     * How-to video: a menu's video detail opens the inline player on the backend's video URL, paused;
     * its full-screen button starts the full-screen player with that URL, whose close hands back the
     * spec that resumes the inline player.
     */
    @Test
    fun howToMenuPlaysItsVideoInlineAndFullScreen() {
        // The video is addressed under the local backend's base URL.
        val video = backend.baseUrl() + "videos/redeem.mp4"
        val (activity, inline) = openVideoDetail(video)
        val player = inline.player!!
        assertEquals(video, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The inline player loads the item but must not be set to play.
        assertFalse(player.playWhenReady)

        // exo_fullscreen is the media3 controls' full-screen button inside the PlayerView.
        inline.findViewById<View>(androidx.media3.ui.R.id.exo_fullscreen)!!.performClick()
        // Robolectric only records the start, so the test builds the target activity from the
        // recorded intent itself.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FullScreenVideoPlayerActivity::class.java.name, started.intent.component!!.className)
        val spec = IntentCompat.getParcelableExtra(started.intent, "EXTRA_KEY_VIDEO_SPEC", FullScreenVideoSpec::class.java)!!
        assertEquals(video, spec.url)
        // The spec handed to full screen asks for autoplay, although inline playback was paused.
        assertTrue(spec.isAutoPlay)
        val full = Robolectric.buildActivity(FullScreenVideoPlayerActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Backing out must finish the full-screen activity with RESULT_OK and a result carrying
        // the same spec.
        full.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(full.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(full).resultCode)
        val result = shadowOf(full).resultIntent
        assertEquals(video, IntentCompat.getParcelableExtra(result, "EXTRA_KEY_VIDEO_SPEC", FullScreenVideoSpec::class.java)!!.url)
        // Delivers that result to the first activity as if the started one had returned it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The same player object seen earlier is now set to play, so the spec resumed it rather
        // than replacing it.
        assertTrue(player.playWhenReady)
        // No video can be decoded, so the load fails and the error text appears after the resume.
        awaitText(activity, "The video cannot be played")
    }
}
