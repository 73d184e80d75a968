package login

import app.auth.UserToken
import app.cache.CacheStore
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The member's login session: whether someone is logged in, their tokens and session id.
 * [session.cache.SessionCache] is the app's store.
 */
interface SessionStore {
    /** The cache the session is kept in. */
    val storage: CacheStore

    /** The member's profile source. */
    val userProfileRepository: LoginGate

    val isLoggedIn: Boolean

    /** Emits each change of the logged-in state. */
    val loggedInFlow: MutableStateFlow<Boolean>

    fun saveTokens(ssoIdToken: String, ssoAccessToken: String)

    /** The saved id and refresh tokens, or null while nobody is logged in. */
    fun getLoginTokens(): UserToken?

    fun getSessionId(): String?

    /** Drops the tokens; the member is logged out. */
    fun clearLogin()

    /** The server no longer takes the saved login: drops it and returns to the login screen. */
    fun expireLogin()
}
