package account.menu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.cache.CacheStore
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import login.SessionStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenClick.awaitText

/** Drives the app from MainActivity for the account tests: clicks by text in any window, scrolls lists, opens the account tab. */
object MenuTestSupport {
    /** Every window's root views (the activity's and its dialogs'). */
    @Suppress("UNCHECKED_CAST")
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    /** Clicks the last clickable node whose text is [text] in any window. */
    fun click(text: String, idle: Boolean = true) {
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) found += node
            node.children.forEach { walk(it) }
        }
        fun views(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) (0 until v.childCount).forEach { views(v.getChildAt(it)) }
        }
        roots().forEach { views(it) }
        assertTrue("no clickable $text", found.isNotEmpty())
        found.last().config[SemanticsActions.OnClick].action!!()
        if (idle) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Scrolls every lazy list of the activity to its last row. */
    fun scrollToEnd() {
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 100000f)
            node.children.forEach { walk(it) }
        }
        fun views(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) (0 until v.childCount).forEach { views(v.getChildAt(it)) }
        }
        roots().forEach { views(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Waits up to 40 s for [text] in the activity: the first load of a tab on a busy host can pass ScreenClick's 15 s. */
    fun awaitLong(activity: MainActivity, text: String) {
        val end = System.currentTimeMillis() + 40000
        while (text !in testing.ScreenDump.texts(activity.window) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        awaitText(activity, text)
    }

    fun startMain(): MainActivity {
        val cache = GlobalContext.get().get<CacheStore>()
        cache.putBoolean("SEEN_ON_BOARDING", "1", true)
        cache.putString("ACCEPT_TERMS_CONS", "1", "3")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitText(activity, "Account")
        click("Account")
        return activity
    }

}
