package app.designsystem

import account.menu.MenuTestSupport
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend

/** A bottom sheet as a feature screen uses it: the account menu's chat sheet is dismissed by its drag handle and closes on back. */
@RunWith(RobolectricTestRunner::class)
class BottomSheetDragTest {
    private val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    private fun idle() = repeat(10) {
        // The sheet's offset is written by its animation, outside a composition: its changes are sent on by hand.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The first node in any window that has [key] (the sheet's drag handle carries expand, collapse and dismiss). */
    private fun <T> find(key: SemanticsPropertyKey<T>): T? {
        fun walk(node: SemanticsNode): T? = node.config.getOrNull(key) ?: node.children.firstNotNullOfOrNull { walk(it) }
        fun views(v: View): T? = (v as? ViewRootForTest)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { views(g.getChildAt(it)) } }
        return MenuTestSupport.roots().firstNotNullOfOrNull { views(it) }
    }

    private fun shown(text: String): Boolean {
        fun walk(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any { walk(it) }
        fun views(v: View): Boolean = (v is ViewRootForTest && walk(v.semanticsOwner.unmergedRootSemanticsNode)) ||
            (v is ViewGroup && (0 until v.childCount).any { views(v.getChildAt(it)) })
        return MenuTestSupport.roots().any { views(it) }
    }

    private fun openSheet() {
        MenuTestSupport.scrollToEnd()
        MenuTestSupport.click("Chat with us")
        val end = System.currentTimeMillis() + 15000
        while (!shown("Chat 1") && System.currentTimeMillis() < end) idle()
        assertTrue(shown("Chat 1"))
        // The sheet slides in.
        idle()
    }

    @Test
    fun sheetIsDismissedByItsHandleAndByBack() {
        backend.support.addChatMethod("m1", "Chat 1", "https://chat.example/1", "")
        MenuTestSupport.startMain()
        openSheet()
        // The drag handle offers dismiss (expand and collapse once the sheet has slid to an anchor).
        find(SemanticsActions.Dismiss)!!.action!!()
        idle()
        assertFalse(shown("Chat 1"))

        openSheet()
        val sheetRoot = MenuTestSupport.roots().last()
        sheetRoot.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        sheetRoot.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        assertFalse(shown("Chat 1"))
    }
}
