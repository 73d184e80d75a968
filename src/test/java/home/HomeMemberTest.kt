/*
 * Signs a member in through SessionStore before launch, so the home shows that member's greeting
 * and points instead of the guest invitation. The backend registers the member and issues tokens,
 * which are saved, and then credits points to the same phone number. Only after that is
 * MainActivity built and navigated to the home route, where the screen texts are scanned.
 */
package home

import android.content.pm.Signature
import android.os.Looper
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.HomeRoute
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import login.SessionStore
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenClick.awaitText
import testing.ScreenDump

@RunWith(RobolectricTestRunner::class)
class HomeMemberTest {
    private val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** Home member summary job: a signed-in member's home shows their greeting and points, not the guest invitation. */
    @Test
    fun memberSeesTheirGreetingAndPoints() {
        // A device's package is signed; the session cache that the auth interceptor reads hashes the certificate.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().packageName).signatures =
            arrayOf(Signature("30820122"))
        // The member is registered on the backend before tokens are issued for the same phone
        // number.
        backend.auth.addMember("0822222222", "1988-05-17", "CARD9")
        val tokens = backend.auth.issueTokens("0822222222", "ssoIdToken", "ssoRefreshToken")
        // Tokens are saved before the activity exists, so the first home load already runs with
        // this session.
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        // Credited to the signed-in member's number; 2500.0 is expected on screen as "2,500" with
        // a grouped thousand.
        backend.rewards.earn("0822222222", 2500.0)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        GlobalContext.get().get<NavigationHandler>().navController.navigate(HomeRoute.INSTANCE)
        awaitText(activity, "Welcome back")
        val texts = ScreenDump.texts(activity.window)
        // Only the prefix is matched, so any decimal part after "2,500" passes; on failure the
        // message prints every text found.
        assertTrue(texts.toString(), texts.any { it.startsWith("2,500") })
        // "Become a member" is the guest title, and it must not appear for a signed-in member.
        assertFalse(texts.contains("Become a member"))
    }
}
