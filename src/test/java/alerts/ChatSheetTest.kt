package alerts

import account.menu.MenuTestSupport
import account.menu.MenuTestSupport.click
import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.app.AppBackend

@RunWith(RobolectricTestRunner::class)
class ChatSheetTest {
    private val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** Clicks [text] in any window (the sheet has its own) once the chat methods have loaded. */
    private fun awaitAndClick(text: String) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            try { return click(text) } catch (e: AssertionError) { if (System.currentTimeMillis() > end) throw e }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Chat job: the account menu's chat row opens the sheet of the backend's chat methods; a method opens its link. */
    @Test
    fun chatRowOpensSheetAndMethodOpensItsLink() {
        backend.support.addChatMethod("line", "LINE Official", "https://line.example/chat", "")
        backend.support.addChatMethod("web", "Web chat", "https://chat.example/web", "")
        val activity = MenuTestSupport.startMain()
        MenuTestSupport.scrollToEnd()
        awaitAndClick("Chat with us")
        awaitAndClick("Web chat")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://chat.example/web", opened.dataString)
    }

    /** A method without a link opens nothing and says so. */
    @Test
    fun blankLinkShowsToast() {
        backend.support.addChatMethod("phone", "Call us", "", "")
        val activity = MenuTestSupport.startMain()
        MenuTestSupport.scrollToEnd()
        awaitAndClick("Chat with us")
        awaitAndClick("Call us")
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals("Unable to open this channel", ShadowToast.getTextOfLatestToast())
    }
}
