package login

import uistate.Result

/**
 * Starts a member's session from the tokens a confirmed login hands out (the third value is the
 * session id); [session.cache.SessionCache] keeps them.
 */
interface SessionManager {
    suspend fun logIn(ssoIdToken: String, ssoAccessToken: String, phoneNumber: String): Result<Unit>
}
