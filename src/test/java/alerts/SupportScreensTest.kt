/*
 * Checks the support screens one route at a time, each test against its own backend. Most tests
 * host a single route with showRoute, which composes the app's own destinations inside a bare
 * ComponentActivity and hands its NavController to the NavigationHandler in Koin. The emergency
 * and contact tests go through MainActivity and the account menu instead. Results are read from
 * the screen's texts, from the intents the activity started, or from the URL the WebView last
 * loaded.
 */
package alerts

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation2.NavigationHandler
import app.navigation3.AppScreen
import app.navigation3.appDestinations
import app.notification.NotificationListUseCaseContract
import app.notification.request.NotificationParams
import com.galrifen.android.core.navigator.ContactUsRoute
import com.galrifen.android.core.navigator.DonationRoute
import com.galrifen.android.core.navigator.FaqRoute
import com.galrifen.android.core.navigator.NotificationDetailRoute
import com.galrifen.android.core.navigator.WebViewRoute
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import notification.NotificationWrapperEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import android.content.pm.Signature
import login.SessionStore
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenClick.awaitText
import testing.ScreenClick.click
import testing.ScreenDump
import uistate.Success

@RunWith(RobolectricTestRunner::class)
class SupportScreensTest {
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        // Each test gets its own backend, so support data, members and notifications added in one
        // test are absent from the next.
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
     * Opens the screen for route directly, with no splash or menu in front of it; the route
     * becomes the start destination of a NavHost built from appDestinations.
     */
    private fun showRoute(route: Any): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = route) { appDestinations { AppScreen(it) } }
        }
        // nav is assigned only during the first composition, so the looper must run before it is
        // read; reading it earlier throws for an uninitialised lateinit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Swapped in so that navigation the screens do through the handler moves this host.
        GlobalContext.get().get<NavigationHandler>().navController = nav
        return activity
    }

    /**
     * nextStartedActivity removes the intent it returns, so two calls give two successive
     * launches. The non-null return type makes this fail at once when nothing was started, which
     * is why the no-mail-app test reads the intent directly.
     */
    private fun started(activity: ComponentActivity): Intent = shadowOf(activity).nextStartedActivity

    /** Emergency call job, from the account menu's row: the numbers by category from the backend; tapping one opens the dialer on it. */
    @Test
    fun emergencyCallRouteListsNumbersAndDials() {
        backend.support.addEmergencyService("Police", "Highway police", "Accidents", "1193")
        backend.support.addEmergencyService("Fire", "Fire brigade", "Fire", "199")
        // This job is reached from MainActivity's account menu. Waiting for the About row makes
        // sure the menu has loaded before it is scrolled.
        val activity = account.menu.MenuTestSupport.startMain()
        account.menu.MenuTestSupport.awaitLong(activity, "About the program")
        account.menu.MenuTestSupport.scrollToEnd()
        account.menu.MenuTestSupport.click("Emergency call")
        awaitText(activity, "Highway police")
        awaitText(activity, "Fire brigade")
        // The row's tag carries the number, and the dial intent must hold the same number as a
        // tel: URI.
        click(activity, "emergency_1193")
        val dial = started(activity)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:1193", dial.dataString)
    }

    /** Contact us job, from the account menu's row: the page's channels; the call center dials, a social channel opens its link. */
    @Test
    fun contactUsRouteShowsChannelsAndOpensThem() {
        backend.support.contactUs["header"] = "Talk to us"
        // The call center's description is the number to dial: 1365 comes back as tel:1365.
        backend.support.contactUs["callCenter"] = mapOf("title" to "Call center", "description" to "1365")
        // Each social channel is tagged by its name, here contact_Chat, and opens its url in a
        // view intent.
        backend.support.contactUs["socials"] = mapOf("title" to "Follow us", "channels" to listOf(mapOf("name" to "Chat", "url" to "https://chat.example/galrifen")))
        val activity = account.menu.MenuTestSupport.startMain()
        account.menu.MenuTestSupport.awaitLong(activity, "About the program")
        account.menu.MenuTestSupport.scrollToEnd()
        account.menu.MenuTestSupport.click("Contact us")
        awaitText(activity, "Talk to us")
        click(activity, "contact_call")
        assertEquals("tel:1365", started(activity).dataString)
        click(activity, "contact_Chat")
        val open = started(activity)
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://chat.example/galrifen", open.dataString)
    }

    /** Contact us on a device with no mail app: tapping the e-mail opens nothing and the page stays. */
    @Test
    fun contactUsEmailWithoutAMailAppKeepsThePage() {
        backend.support.contactUs["header"] = "Talk to us"
        backend.support.contactUs["email"] = mapOf("title" to "E-mail", "description" to "help@galrifen.example")
        // With activity checking on, Robolectric refuses to start an intent that no installed
        // activity resolves, as on a device without a mail app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val activity = showRoute(ContactUsRoute.INSTANCE)
        awaitText(activity, "Talk to us")
        click(activity, "contact_email")
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // The address still showing means the page stayed in place.
        awaitText(activity, "help@galrifen.example")
    }

    /** Contact us without a published page: the bundled page shows. */
    @Test
    fun contactUsFallsBackToTheBundledPage() {
        // No contactUs fields are set, so the screen has only the bundled text to show.
        awaitText(showRoute(ContactUsRoute.INSTANCE), "We are here to help.")
    }

    /** FAQ job: the questions from the backend; tapping one shows its answer. */
    @Test
    fun faqRouteListsQuestionsAndExpandsAnswers() {
        backend.support.addFaq("How do I earn points?", "Fill up at any station.")
        backend.support.addFaq("Do points expire?", "After two years.")
        val activity = showRoute(FaqRoute.INSTANCE)
        awaitText(activity, "Do points expire?")
        assertFalse("After two years." in ScreenDump.texts(activity.window))
        // faq_1 is the tag of the second question added, the one whose answer is expected next.
        click(activity, "faq_1")
        awaitText(activity, "After two years.")
    }

    /** Notification detail job: the message of one notification; opening it marks it read. */
    @Test
    fun notificationDetailRouteShowsTheMessageAndMarksItRead() {
        // Stamped 120 s ahead so the notification counts as sent after the device's first start,
        // as in the list test.
        val slug = backend.notifications.publish("OIL_PRICE", "OIL_PRICE", "Diesel down", "Diesel is 50 satang cheaper from tomorrow.", Instant.now().plusSeconds(120))
        val activity = showRoute(NotificationDetailRoute(slug))
        awaitText(activity, "Diesel is 50 satang cheaper from tomorrow.")
        val list = GlobalContext.get().get<NotificationListUseCaseContract>()
        val end = System.currentTimeMillis() + 10000
        var read = false
        // Same polling as the list test: for up to 10 s, drain the looper and read the list again
        // until this slug is read.
        while (!read && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read = runBlocking { (list(NotificationParams.GetNotificationList()) as Success<NotificationWrapperEntity>).data.items }
                .single { it.slug == slug }.isRead
            Thread.sleep(10)
        }
        assertEquals(true, read)
    }

    /** Web view job: the route's page loads in the WebView and its title shows above it. */
    @Test
    fun webViewRouteLoadsItsUrlWithThePageTitle() {
        // Robolectric's WebView fetches nothing, so lastLoadedUrl only records what the screen
        // asked it to load.
        val activity = showRoute(WebViewRoute("https://www.example.com/terms", false))
        val webView = findWebView(activity.window.decorView)!!
        assertEquals("https://www.example.com/terms", shadowOf(webView).lastLoadedUrl)
        // No title arrives on its own, so the screen's chrome client is called by hand, as a
        // loaded page would call it.
        webView.webChromeClient!!.onReceivedTitle(webView, "Terms of use")
        awaitText(activity, "Terms of use")
    }

    /** Web access link: a member's page gets the member's access link in place of its placeholder. */
    @Test
    fun webViewRoutePutsTheMembersAccessLinkIn() {
        // A device's package is signed; the session cache that the auth interceptor reads hashes the certificate.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().packageName).signatures =
            arrayOf(Signature("30820122"))
        backend.auth.addMember("0822222222", "1988-05-17", "CARD9")
        val tokens = backend.auth.issueTokens("0822222222", "ssoIdToken", "ssoRefreshToken")
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        val activity = showRoute(WebViewRoute("https://partner.example/deal?accesslink={accesslink}&id=7", true))
        // For a member, the WebView may not exist right after composition, so the test polls for
        // it for up to 10 s.
        val end = System.currentTimeMillis() + 10000
        while (findWebView(activity.window.decorView) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // The backend keeps the link it issued for each member's phone, and the placeholder must
        // be replaced by exactly that value.
        val link = backend.support.accessLinks["0822222222"]!!
        // Only the placeholder changes; the id parameter and the order of the parameters stay as
        // they were.
        assertEquals("https://partner.example/deal?accesslink=$link&id=7", shadowOf(findWebView(activity.window.decorView)!!).lastLoadedUrl)
    }

    /** Web access link: a guest's page opens without the access link. */
    @Test
    fun webViewRouteDropsTheAccessLinkOfAGuest() {
        val activity = showRoute(WebViewRoute("https://partner.example/deal?accesslink={accesslink}&id=7", true))
        // For a guest the whole accesslink parameter is removed rather than left empty, and id=7
        // becomes the first parameter.
        assertEquals("https://partner.example/deal?id=7", shadowOf(findWebView(activity.window.decorView)!!).lastLoadedUrl)
    }

    /** Donation job: the projects from the backend; one opens its donation page in the web view. */
    @Test
    fun donationRouteListsProjectsAndOpensTheirPage() {
        backend.rewards.addDonation("Plant a forest", "https://give.example/forest?from=app")
        val activity = showRoute(DonationRoute.INSTANCE)
        awaitText(activity, "Plant a forest")
        // The tag is donation_ followed by the project's title.
        click(activity, "donation_Plant a forest")
        // Half a second lets the navigation to the web view route and its composition finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("https://give.example/forest?from=app", shadowOf(findWebView(activity.window.decorView)!!).lastLoadedUrl)
    }

    /**
     * Depth-first search of the view tree. Returns the first WebView in child order, or null when
     * there is none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
