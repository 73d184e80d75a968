package session.cache

import app.account.SessionTracker
import app.auth.UserToken
import app.cache.CacheStore
import kotlinx.coroutines.flow.MutableStateFlow
import login.LoginGate
import login.SessionManager
import login.SessionStore
import uistate.Result
import uistate.Success

/**
 * The app's [SessionStore]: the tokens an OTP verify hands out and the session id, kept in the
 * encrypted [CacheStore] so the login outlives the process.
 */
class SessionCache(
    private val cacheStore: CacheStore,
    private val sessionTracker: SessionTracker,
    override val userProfileRepository: LoginGate,
) : SessionStore, SessionManager {

    override val storage: CacheStore
        get() = cacheStore

    override val isLoggedIn: Boolean
        get() = getLoginTokens() != null

    // Read from the store on first use, not when Koin builds the session.
    override val loggedInFlow by lazy { MutableStateFlow(isLoggedIn) }

    override fun saveTokens(ssoIdToken: String, ssoAccessToken: String) {
        cacheStore.putString(KEY_ID_TOKEN, ssoIdToken, VERSION)
        cacheStore.putString(KEY_REFRESH_TOKEN, ssoAccessToken, VERSION)
        loggedInFlow.value = true
    }

    /** A confirmed login: its tokens and session id are kept, and the member is logged in. */
    override suspend fun logIn(ssoIdToken: String, ssoAccessToken: String, phoneNumber: String): Result<Unit> {
        cacheStore.putString("SESSION_ID_KEY", phoneNumber, VERSION)
        saveTokens(ssoIdToken, ssoAccessToken)
        return Success(Unit)
    }

    override fun getLoginTokens(): UserToken? {
        val idToken = cacheStore.getStringIfFresh(KEY_ID_TOKEN, VERSION) ?: return null
        return UserToken(idToken, cacheStore.getStringIfFresh(KEY_REFRESH_TOKEN, VERSION).orEmpty())
    }

    override fun getSessionId(): String? = cacheStore.getStringIfFresh("SESSION_ID_KEY", VERSION)

    override fun clearLogin() {
        cacheStore.removeKey(KEY_ID_TOKEN)
        cacheStore.removeKey(KEY_REFRESH_TOKEN)
        cacheStore.removeKey("SESSION_ID_KEY")
        loggedInFlow.value = false
    }

    /** The server no longer takes the login: it is dropped and the app returns to login. */
    override fun expireLogin() {
        clearLogin()
        sessionTracker.onSessionEnded()
    }

    private companion object {
        const val KEY_ID_TOKEN = "KEY_SSO_ID_TOKEN"
        const val KEY_REFRESH_TOKEN = "KEY_SSO_REFRESH_TOKEN"
        const val VERSION = "1"
    }
}
