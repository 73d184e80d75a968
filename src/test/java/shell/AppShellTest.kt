/*
 * Checks the app shell under Robolectric: Koin and image-loader start-up, the splash start route,
 * launch links and notification payloads, the token-update worker, token renewal and login expiry,
 * the saved language, unread-count refresh on resume, and the no-network error. One stub backend
 * serves the whole class, started in @BeforeClass and stopped in @AfterClass. Members and
 * notifications that a test adds to it stay for later tests. Koin is stopped after each test so
 * the next test's application starts it fresh.
 */
package shell

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import app.sync.NotificationApi
import account.api.UserApi
import android.net.ConnectivityManager
import app.error.NetworkError
import app.notification.UnreadCountSource
import java.time.Instant
import login.SessionManager
import login.SessionStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import androidx.work.WorkManager
import app.navigation2.DeepLinkNavigate
import app.navigation2.LoginDestination
import androidx.navigation.toRoute
import com.galrifen.android.core.navigator.LoginRoute
import com.galrifen.android.core.navigator.MyCouponRoute
import com.galrifen.android.presentation.worker.UpdateTokenWorker
import org.junit.Assert.assertNull
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph.Companion.findStartDestination
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.SplashRoute
import com.galrifen.android.presentation.main.MainActivity
import app.language.LanguageReader
import app.preferences.PreferenceStore
import coil3.SingletonImageLoader
import com.galrifen.android.base.BaseApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permission.CacheStore
import stubs.backend.app.AppBackend
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppShellTest {

    @After
    fun tearDown() = stopKoin()

    companion object {
        private lateinit var backend: AppBackend

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = AppBackend.start(0)
            System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
        }

        @JvmStatic @AfterClass
        fun stopBackend() = backend.stop()
    }

    @Test
    fun appStartsKoinAndImageLoader() {
        // The check proves the manifest's application class is BaseApplication, whose start-up
        // provides the Koin and image-loader instances checked next.
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BaseApplication)
        assertNotNull(GlobalContext.get().get<CacheStore>())
        assertNotNull(SingletonImageLoader.get(app))
    }

    @Test
    fun mainActivityHostsTheGraphFromSplash() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Draining the looper lets the activity build its graph before it is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        val nav = GlobalContext.get().get<NavigationHandler>().navController
        // The splash is where the graph starts (SplashStartTest follows it to the next screen).
        assertTrue(nav.graph.findStartDestination().hasRoute(SplashRoute::class))
    }

    @Test
    fun launchLinkAndNotificationPayloadAreKeptForTheirScreen() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/to/member-reward/my-coupon/"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navigator = GlobalContext.get().get<NavigationHandler>()
        // "/to" and the trailing slash are dropped and the scheme becomes the graph's.
        val action = navigator.pendingNavigation!!.action!!
        assertEquals("galrifen://app.example/member-reward/my-coupon", action)
        navigator.handleNavigation(DeepLinkNavigate(action))
        assertTrue(navigator.navController.currentDestination!!.hasRoute(MyCouponRoute::class))

        // A second launch carries the same action inside a JSON notification payload. The
        // singleton navigator then holds this newer pending navigation, flagged as coming from a
        // notification.
        val payload = Intent().putExtra("NOTIFICATION_PAYLOAD", "{\"action\":\"$action\",\"actionType\":\"INTERNAL\"}")
        Robolectric.buildActivity(MainActivity::class.java, payload).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(navigator.pendingNavigation!!.isFromNotification)
        assertEquals(action, navigator.pendingNavigation!!.action)
        // A link whose path matches no route resolves to null.
        assertNull(activity.resolveDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/unknown-page"))))
    }

    @Test
    fun dispatchedRelativeLinkGetsTheAppSchemeAndOpensItsScreen() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val navigator = GlobalContext.get().get<NavigationHandler>()
        // buildUrl yields a relative link, and dispatch puts the app scheme in front. The
        // isQuickSignIn flag comes out as the route's isFromNotification = true.
        navigator.dispatch(DeepLinkNavigate(LoginDestination.buildUrl("WELCOME", isQuickSignIn = true)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginRoute("WELCOME", isFromNotification = true), navigator.navController.currentBackStackEntry!!.toRoute<LoginRoute>())
    }

    @Test
    fun tokenUpdateBroadcastRunsTheWorker() {
        // WorkManager starts itself through the manifest's startup provider (which a device creates at launch).
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The broadcast is limited to the app's own package.
        app.sendBroadcast(Intent("ON_NOTIFICATION_DEVICE_TOKEN_UPDATED").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        val work = WorkManager.getInstance(app)
        var runs = work.getWorkInfosByTag(UpdateTokenWorker::class.java.name).get()
        // The worker is polled for up to 50 rounds of 100 ms. single() fails if no work, or more
        // than one, carries the worker's tag.
        for (i in 0 until 50) {
            if (runs.single().state.isFinished) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            runs = work.getWorkInfosByTag(UpdateTokenWorker::class.java.name).get()
        }
        // A guest: the worker reads the session and ends without registering.
        assertEquals(WorkInfo.State.SUCCEEDED, runs.single().state)
    }

    @Test
    fun memberCallCarriesTheTokenAndRenewsAnExpiredOne() = runBlocking {
        val phone = "0811111111"
        backend.auth.addMember(phone, "1990-01-01", "CARD1")
        // A TTL of -1 makes the issued id token already expired. It is reset to 900000 ms (15
        // minutes), so the renewed token stays valid for the rest of the call.
        backend.auth.idTokenTtlMillis = -1
        val expired = backend.auth.issueTokens(phone, "ssoIdToken", "ssoRefreshToken")
        backend.auth.idTokenTtlMillis = 15 * 60 * 1000L
        val session: SessionStore = GlobalContext.get().get()
        // The tokens are stored directly, skipping any login screen.
        session.saveTokens(expired["ssoIdToken"] as String, expired["ssoRefreshToken"] as String)
        // The expired id token is answered 401, renewed once with the refresh token, and the call repeated.
        assertNotNull(GlobalContext.get().get<NotificationApi>().getUnreadCount().data)
        // After the renewal the session is still logged in, now with a different id token.
        assertTrue(session.isLoggedIn)
        assertNotEquals(expired["ssoIdToken"], session.getLoginTokens()!!.ssoIdToken)
    }

    @Test
    fun expiredLoginReturnsToLogin() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val session: SessionStore = GlobalContext.get().get()
        // logIn is called on the SessionManager type.
        runBlocking { (session as SessionManager).logIn("unknown-id-token", "unknown-refresh-token", "0811111111") }
        // Neither token is known to the server: the login is dropped and the login screen opens.
        runCatching { runBlocking { GlobalContext.get().get<NotificationApi>().getUnreadCount() } }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(session.isLoggedIn)
        // The member's session id (the phone number) goes with the login.
        assertNull(session.getSessionId())
        assertTrue(GlobalContext.get().get<NavigationHandler>().navController.currentDestination!!.hasRoute(LoginRoute::class))
    }

    @Test
    fun restartRelaunchesInTheSavedLanguage() {
        // The language is saved before launch, and restart() must carry it into the relaunched
        // activity.
        GlobalContext.get().get<PreferenceStore>().languageCode = "en"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.restart()
        assertTrue(activity.isFinishing)
        // The intent restart() started is fed to a new controller, whose resources show the
        // applied locale.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val relaunched = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals("en", relaunched.resources.configuration.locales[0].language)
    }

    @Test
    fun savedLanguageElseThai() {
        val reader: LanguageReader = GlobalContext.get().get()
        // Nothing saved yet: the reader falls back to Thai.
        assertEquals(Locale("th"), reader.getSavedLocale())
        GlobalContext.get().get<PreferenceStore>().languageCode = "en"
        assertEquals(Locale("en"), reader.getSavedLocale())
    }

    @Test
    fun unreadCountIsFetchedAgainOnResume() {
        // A logged-in member is needed for the unread-count calls to the backend.
        backend.auth.addMember("0822222222", "1990-01-01", "CARD2")
        val tokens = backend.auth.issueTokens("0822222222", "ssoIdToken", "ssoRefreshToken")
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        backend.notifications.publish("PROMOTION", "PROMOTION", "first", "m", Instant.now())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val count = GlobalContext.get().get<UnreadCountSource>().unreadCount()
        // The first publish gives a count of 1. After the second publish, only the pause and
        // resume trigger the fetch that brings it to 2.
        awaitMain { count.value == 1 }
        backend.notifications.publish("PROMOTION", "PROMOTION", "second", "m", Instant.now())
        controller.pause().resume()
        awaitMain { count.value == 2 }
        assertEquals(2, count.value)
    }

    @Test
    fun noNetworkFailsTheCallWithTheAppsNetworkError() {
        val app = RuntimeEnvironment.getApplication()
        // A null active network stands for no connection.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // The user service's client runs the error interceptor before sending.
        val failure = runCatching { runBlocking { GlobalContext.get().get<UserApi>().getUserProfile() } }.exceptionOrNull()
        assertTrue(failure is NetworkError)
    }

    /**
     * Runs up to 50 rounds of draining the main looper and then sleeping 100 ms. On timeout it
     * returns without failing, and the caller's assertion reports the state.
     */
    private fun awaitMain(done: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }
}
