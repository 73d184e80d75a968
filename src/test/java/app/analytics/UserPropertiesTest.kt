/*
 * Checks that analytics user properties follow the session. After a member logs in, they come from
 * the fetched profile. After logout, the login type turns to guest and user_level is kept.
 */
package app.analytics

import kotlinx.coroutines.runBlocking
import login.SessionStore
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import properties.UserPropertyObserver
import stubs.backend.app.AppBackend

@RunWith(RobolectricTestRunner::class)
class UserPropertiesTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * The backend lives for the whole class, while Koin is stopped after each test.
     */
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
    fun memberPropertiesComeFromTheFetchedProfileAndGuestsKeepTheirLevel() = runBlocking {
        val koin = GlobalContext.get()
        val analytics = koin.get<AnalyticsLogger>().analytics
        val session = koin.get<SessionStore>()
        backend.auth.addMember("0822222222", "1988-05-17", "CARD9").profile["gender"] = "F"
        val tokens = backend.auth.issueTokens("0822222222", "ssoIdToken", "ssoRefreshToken")
        session.saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)

        // true syncs as logged in. The card number becomes the user id, and birth_year is cut from
        // the date of birth: 1988-05-17 gives 1988.
        koin.get<UserPropertyObserver>().syncUserProperties(true)
        assertEquals("CARD9", analytics.userId)
        assertEquals(mapOf("birth_year" to "1988", "gender" to "F", "login_type" to "member"),
            analytics.userProperties.filterKeys { it in setOf("birth_year", "gender", "login_type") })

        // Logged out: the type becomes guest and user_level is left as it was.
        val level = analytics.userProperties["user_level"]
        session.clearLogin()
        koin.get<UserPropertyObserver>().syncUserProperties(false)
        assertEquals("guest", analytics.userProperties["login_type"])
        // This passes even when both values are null. The check is that logout leaves the value
        // untouched, not that a value exists.
        assertEquals(level, analytics.userProperties["user_level"])
    }
}
