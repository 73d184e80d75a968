/*
 * Drives MainActivity's notification-permission prompt through the texts shown in every window
 * root, using MenuTestSupport to list the roots and to click. Allow sends the system request for
 * POST_NOTIFICATIONS and hides the prompt. After a reported denial the prompt shows again, and
 * "Not now" hides it for later reports too. A new CacheStore built on the same activity also
 * starts out Hidden, so the dismissal is kept beyond the store instance.
 */
package shell

import account.menu.MenuTestSupport
import android.os.Looper
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permission.CacheStore
import permission.NotificationPermissionChecker
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import permission.HiddenPermissionState
import stubs.backend.app.AppBackend

/** MainActivity's notification-permission prompt: Allow goes on to the system request, Not now hides it for good. */
@RunWith(RobolectricTestRunner::class)
class NotificationPromptTest {
    private val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** Whether a window (the activity's or a dialog's) shows [text]. */
    private fun shown(text: String): Boolean {
        // Before each look, 100 ms of main-looper time lets pending recompositions and dialogs
        // settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        fun walk(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any { walk(it) }
        fun views(v: View): Boolean =
            (v is ViewRootForTest && walk(v.semanticsOwner.rootSemanticsNode)) || (v is ViewGroup && (0 until v.childCount).any { views(v.getChildAt(it)) })
        return MenuTestSupport.roots().any { views(it) }
    }

    @Test
    fun allowAsksTheSystemAndDismissStaysDismissed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(shown("Turn on notifications"))
        MenuTestSupport.click("Allow")
        // The shadow records the last permission request, which proves Allow went on to the
        // system.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        val store = GlobalContext.get().get<CacheStore>()
        assertFalse(shown("Turn on notifications"))

        // The system answers "denied": the prompt may show again until the member dismisses it.
        store.markNotificationDisabled()
        assertTrue(shown("Turn on notifications"))
        MenuTestSupport.click("Not now")
        assertFalse(shown("Turn on notifications"))
        // The dismissal is kept: a later report and a new store leave the prompt hidden.
        store.markNotificationDisabled()
        assertFalse(shown("Turn on notifications"))
        // A fresh store built from the activity reads the kept dismissal and starts out Hidden.
        assertEquals(HiddenPermissionState, CacheStore(activity, NotificationPermissionChecker(activity)).state.value)
    }
}
