/*
 * Checks the terms section of the account menu against the backend stub's consent purposes. The
 * first test opens the app terms document and sees its published text. The second starts with no
 * partner terms published, so the fetch fails. It then publishes them and uses the error screen's
 * retry, and goes back to the terms menu.
 */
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
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenClick.awaitText
import account.menu.MenuTestSupport.click
import account.menu.MenuTestSupport.scrollToEnd
import account.menu.MenuTestSupport.startMain

@RunWith(RobolectricTestRunner::class)
class TermsMenuTest {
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

    /** Terms job: the account menu opens the terms menu, whose app entry shows the app terms document from the backend. */
    @Test
    fun accountMenuOpensAppTerms() {
        // Publishes the app terms purpose whose title, "Use of the app", is the text the document
        // screen must show.
        backend.consents.addPurpose("app-tc", "tc-use", "Use of the app", 2)
        val activity = startMain()
        // Waits on an entry that appears once the menu has composed, before scrolling to the
        // entries below it.
        MenuTestSupport.awaitLong(activity, "About the program")
        // Terms and conditions sits at the end of the menu, so the menu is scrolled there before
        // the click by text.
        scrollToEnd()
        click("Terms and conditions")
        awaitText(activity, "App terms and conditions")
        click("App terms and conditions")
        awaitText(activity, "Use of the app")
    }

    /** A failed fetch (no partner terms published: 404) shows TnCViewModel's error; its retry (TnCDeclined) loads again, back (TnCAccepted) leaves. */
    @Test
    fun partnerTermsFailureRetriesAndGoesBack() {
        // Nothing is published under the partner terms key here, so opening the partner document
        // fails with the stub's 404.
        val activity = startMain()
        MenuTestSupport.awaitLong(activity, "About the program")
        scrollToEnd()
        click("Terms and conditions")
        awaitText(activity, "Partner program terms and conditions")
        click("Partner program terms and conditions")
        awaitText(activity, "The terms could not be loaded")
        // Published only after the error is on screen, so the content that "Try again" then shows
        // must come from a new fetch.
        backend.consents.addPurpose("bcp-tc", "bcp-use", "Partner points", 1)
        click("Try again")
        awaitText(activity, "Partner points")
        // Back leaves the document and returns to the terms menu, whose app entry is awaited next.
        click("Back")
        awaitText(activity, "App terms and conditions")
        // Reads every text in the window, so any leftover partner document content would fail this
        // check.
        assertFalse("Partner points" in testing.ScreenDump.texts(activity.window))
    }
}
