package login

import result.Completion

/** Login hand-over to the notification service and logout ([app.session3.AuthCoordinator]). */
interface AuthManager {
    suspend fun saveLogin(ssoIdToken: String, ssoAccessToken: String, phoneNumber: String): Completion

    suspend fun logOut(withSession: Boolean): Completion
}
