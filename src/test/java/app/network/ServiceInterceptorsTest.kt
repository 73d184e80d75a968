/*
 * Checks the coupon source that Koin provides against the local backend, first online and then
 * offline. The test registers a member, issues tokens and saves them in the SessionStore, and sets
 * the language preference. It then expects the coupon list call to succeed and the backend to
 * record the list path and the language header. After the active network is cleared, the same call
 * must return a Failure wrapping NetworkError instead of throwing.
 */
package app.network

import android.net.ConnectivityManager
import app.coupon.remote.CouponSource
import app.error.NetworkError
import app.preferences.PreferenceStore
import com.galrifen.android.reward.domain.model.mycoupon.MyCouponTabType
import kotlinx.coroutines.runBlocking
import login.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import uistate.Failure
import uistate.Success

@RunWith(RobolectricTestRunner::class)
class ServiceInterceptorsTest {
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

    /** The redemption service's client runs the shared default list: language header, then the network check. */
    @Test
    fun redemptionClientSendsLanguageAndFailsOffline() {
        backend.auth.addMember("0811111111", "1990-01-01", "CARD1")
        // issueTokens returns a map keyed by the names given, so the two tokens are read back
        // under those keys and saved as the session.
        val tokens = backend.auth.issueTokens("0811111111", "ssoIdToken", "ssoRefreshToken")
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        // A preference of "en" must reach the backend as the header value "en-EN", per the
        // assertion below.
        GlobalContext.get().get<PreferenceStore>().languageCode = "en"
        val coupons = GlobalContext.get().get<CouponSource>()
        assertTrue(runBlocking { coupons.getCouponList(MyCouponTabType.READY, 1, 10) } is Success)
        // lastCall is the latest request the backend received, so these checks apply to the coupon
        // list request just made.
        assertEquals("point-redemption/v1/my-coupons", backend.lastCall.path)
        assertEquals("en-EN", backend.lastCall.header("language"))

        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = runBlocking { coupons.getCouponList(MyCouponTabType.READY, 1, 10) }
        // The cast throws if the offline result is not a Failure, so a Success would fail the test
        // here.
        assertTrue((offline as Failure).exception is NetworkError)
    }
}
