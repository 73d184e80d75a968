/*
 * Tests the how-to and FAQ page through the UI and through HowToSource directly. The UI test seeds
 * how-to rows and FAQs, builds MainActivity and navigates to HowToAndFaqRoute. It then moves to a
 * menu's detail and to the full FAQ page by tagged clicks. The source test checks the list the
 * page is built from: a preview of five FAQs, a see-all item holding every FAQ, detail file types
 * mapped to HowToType, and a Failure once the backend is down. Each test gets its own backend, and
 * Koin is stopped after.
 */
package home

import android.os.Looper
import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.FaqRoute
import com.galrifen.android.core.navigator.HowToAndFaqRoute
import com.galrifen.android.core.navigator.HowToDetailRoute
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import app.account.howto.HowToMainAllFaqItem
import app.account.howto.HowToMainFaqItem
import app.account.howto.HowToMainMenuEntity
import app.account.howto.HowToSource
import com.galrifen.android.account.domain.howto.HowToMenuEntity
import com.galrifen.android.account.domain.howto.HowToType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import testing.ScreenDump
import uistate.Failure
import uistate.Success

@RunWith(RobolectricTestRunner::class)
class HowToScreenTest {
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
     * How-to job: HowToAndFaqRoute lists the backend's how-to menus and its first FAQs; a menu
     * opens its detail (HowToDetailRoute: sections and their details), "see all" opens the FAQ page.
     */
    @Test
    fun howToRouteListsMenusAndOpensDetailAndFaq() {
        // Rows sharing a menu title form one menu, so "Collect points" gets two sections ("At the
        // pump", "In the app") and "Redeem rewards" one.
        backend.support.addHowTo("Collect points", "", "At the pump", "Show your member card to the attendant.", "image", "")
        backend.support.addHowTo("Collect points", "", "In the app", "Open the QR code on the home tab.", "image", "")
        backend.support.addHowTo("Redeem rewards", "", "Coupons", "Pick a coupon in the Reward tab.", "vdo", "")
        (1..2).forEach { backend.support.addFaq("Question $it", "Answer $it") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val nav = GlobalContext.get().get<NavigationHandler>().navController
        nav.navigate(HowToAndFaqRoute.INSTANCE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Waiting for the last menu's title ensures the list is composed before the texts are
        // read.
        awaitText(activity, "Redeem rewards")
        val texts = ScreenDump.texts(activity.window)
        assertTrue(texts.toString(), texts.containsAll(listOf("How to", "Collect points", "FAQ", "Question 1")))

        // Index 0 is the first menu, "Collect points", whose detail must show both of its
        // sections.
        click(activity, "howto_menu_0")
        awaitText(activity, "Open the QR code on the home tab.")
        assertTrue(nav.currentDestination!!.hasRoute(HowToDetailRoute::class))
        assertTrue(ScreenDump.texts(activity.window).containsAll(listOf("Collect points", "At the pump", "In the app", "Show your member card to the attendant.")))

        // Back returns to the list, and waiting for "Redeem rewards" confirms it before the
        // see-all tap.
        click(activity, "howto_back")
        awaitText(activity, "Redeem rewards")
        click(activity, "howto_all_faq")
        // The longer idle lets the navigation to FaqRoute settle before the destination is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(nav.currentDestination!!.hasRoute(FaqRoute::class))
        awaitText(activity, "Question 2")
    }

    /** The page's rules: five FAQs in the preview and all of them behind "see all"; a detail's file type; a failed request. */
    @Test
    fun howToPageKeepsFiveFaqsAndMapsFileTypes() {
        backend.support.addHowTo("Redeem rewards", "", "Coupons", "Pick a coupon.", "vdo", "")
        backend.support.addHowTo("Redeem rewards", "", "Coupons", "Show it at the till.", "pdf", "")
        (1..6).forEach { backend.support.addFaq("Question $it", "Answer $it") }
        val source: HowToSource = GlobalContext.get().get()
        val items = (runBlocking { source.fetchHowToMain() } as Success).data
        // The preview holds the first five in order, Question 1 to Question 5, dropping the sixth.
        assertEquals((1..5).map { "Question $it" }, items.filterIsInstance<HowToMainFaqItem>().single().items.map { it.title })
        // The see-all item still carries all six.
        assertEquals(6, items.filterIsInstance<HowToMainAllFaqItem>().single().faqAllEntity.items.size)
        // Both rows share menu and section, so they collapse into one menu with one content
        // holding two details. The cast to List<HowToMenuEntity> is unchecked.
        val details = (items.filterIsInstance<HowToMainMenuEntity>().single().items as List<HowToMenuEntity>).single().content.single().details
        // "vdo" maps to VIDEO, while "pdf" has no match and maps to null.
        assertEquals(listOf(HowToType.VIDEO, null), details.map { it.howToType })
        // With the backend stopped, the next fetch must return Failure rather than throw; tearDown
        // then calls stop a second time.
        backend.stop()
        assertTrue(runBlocking { source.fetchHowToMain() } is Failure)
    }
}
