package app.account

import app.navigation2.DialogHost
import app.navigation2.LoginDestination

/**
 * Follows the member's session for [session.cache.SessionCache]: when it ends (logout or an
 * expired login the server no longer takes), the app goes back to the login screen.
 */
class SessionTracker(private val navigator: () -> DialogHost) {

    fun onSessionEnded() {
        // Nothing to navigate while no screen is up; the next start opens as a guest.
        try {
            navigator().popToStartDestination(true).navigateTo(LoginDestination.buildUrl())
        } catch (e: Exception) {
        }
    }
}
