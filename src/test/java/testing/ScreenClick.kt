/*
 * Helpers for Compose screens in a Robolectric activity. awaitText polls ScreenDump's texts,
 * advancing the main looper 50 ms and sleeping 10 ms per round until the text appears or 15
 * seconds of wall time pass, then asserts. click walks the views depth-first, searches each
 * Compose root's unmerged semantics tree for the first node with the tag, and invokes its click
 * action.
 */
package testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Compose screens in a Robolectric activity: wait for a text, click a node by its test tag. */
object ScreenClick {
    fun awaitText(activity: ComponentActivity, text: String) {
        val end = System.currentTimeMillis() + 15000
        while (text !in ScreenDump.texts(activity.window) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // The message lists every text on screen, so a timeout shows what was shown instead.
        assertTrue(ScreenDump.texts(activity.window).toString(), text in ScreenDump.texts(activity.window))
    }

    /**
     * Passing idle as false returns straight after the click, without advancing the looper.
     */
    fun click(activity: ComponentActivity, tag: String, idle: Boolean = true) {
        assertTrue("no node tagged $tag", click(activity.window.decorView, tag))
        // Bounded: an indeterminate progress indicator keeps posting frames, so idle() would not return.
        if (idle) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun click(view: View, tag: String): Boolean {
        // The search stops at the first tagged node found; any short-circuits over the children.
        if (view is ViewRootForTest && click(view.semanticsOwner.unmergedRootSemanticsNode, tag)) return true
        return view is ViewGroup && (0 until view.childCount).any { click(view.getChildAt(it), tag) }
    }

    private fun click(node: SemanticsNode, tag: String): Boolean {
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) {
            // Throws if the tagged node has no click action.
            node.config[SemanticsActions.OnClick].action!!()
            return true
        }
        return node.children.any { click(it, tag) }
    }
}
