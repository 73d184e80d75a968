/*
 * Checks how CMS popups are chosen and closed on the home screen, with CacheStore entries as each
 * popup's record. The first test presets cache entries so the popup is what appears, launches
 * MainActivity, ticks "do not show again" and closes it. The second drives HomePopupPresenter
 * directly and expects spent and hidden popups to be skipped. Every cache write and read passes
 * "1" as its second key argument.
 */
package home

import android.os.Looper
import app.analytics2.getCachedBoolean
import app.analytics2.getCachedInt
import app.cache.CacheStore
import app.callbacks.HomePopupPresenter
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import testing.ScreenDump

@RunWith(RobolectricTestRunner::class)
class HomePopupTest {
    private val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** Home popups job: the home shows the CMS's popup; closing it with "do not show again" counts the show and hides it for good. */
    @Test
    fun homeShowsTheCmsPopupAndClosesIt() {
        // Closable, limited to three shows, with one image content carrying an action link.
        backend.content.addPopup("POP1", true, 3, arrayOf("Image", "img/popup/1.png", null, "https://example.org/promo"))
        val cache = GlobalContext.get().get<CacheStore>()
        // These three entries are preset so that the CMS popup is the overlay that appears after
        // launch.
        cache.putBoolean("SEEN_ON_BOARDING", "1", true)
        cache.putString("ACCEPT_TERMS_CONS", "1", "3")
        cache.putBoolean("KEY_HAS_SHOWN_NOTIFICATION_POPUP", "1", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitText(activity, "Do not show again")
        // Hide is ticked before close, so the close records both the show count and the hide flag.
        click(activity, "home_popup_hide")
        click(activity, "home_popup_close")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse("Do not show again" in ScreenDump.texts(activity.window))
        // One show leaves the count at 1, below the limit of 3, so only the hide flag keeps POP1
        // from returning.
        assertEquals(1, cache.getCachedInt("COUNT_POP1", "1"))
        assertEquals(true, cache.getCachedBoolean("DO_NOT_SHOW_AGAIN_POP1", "1"))
    }

    /** A popup shown as many times as its count allows, or hidden for good, is skipped; one without a limit still shows. */
    @Test
    fun spentAndHiddenPopupsAreSkipped() {
        // SPENT has limit 2 and its count is preset to 2, and HIDDEN has no limit but its hide
        // flag is set. OPEN has limit 0, which must still show.
        backend.content.addPopup("SPENT", true, 2, arrayOf("Image", "img/popup/1.png", null, null))
        backend.content.addPopup("HIDDEN", true, null, arrayOf("Image", "img/popup/2.png", null, null))
        backend.content.addPopup("OPEN", true, 0, arrayOf("Image", "img/popup/3.png", null, null))
        val cache = GlobalContext.get().get<CacheStore>()
        cache.putInt(2, "COUNT_SPENT", "1")
        cache.putBoolean("DO_NOT_SHOW_AGAIN_HIDDEN", "1", true)
        val presenter = GlobalContext.get().get<HomePopupPresenter>()
        // join waits for the flow to finish choosing before the current popup is read.
        runBlocking { presenter.launchPopupFlow().join() }
        assertEquals("OPEN", presenter.getCurrentPopup.value?.id)
        // Login clears the current popup, leaving null.
        presenter.onLoginClicked()
        assertNull(presenter.getCurrentPopup.value)
    }
}
