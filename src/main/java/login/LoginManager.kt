/*
 * Starts a login flow unless the repository already reports a logged-in user. In the logged-in
 * case only onAlreadyLoggedIn runs. Otherwise four result keys are observed on the current nav
 * controller, each mapped to its own callback. Only after that does it navigate by deep link to
 * the login route.
 */
package login

import app.navigation2.DeepLinkNavigate
import app.navigation2.LoginDestination
import app.navigation2.NavigationHandler
import org.koin.core.component.KoinComponent

class LoginManager(
    private val navigationHandler: NavigationHandler,
    private val authRepository: AuthRepository
) : LoginHandler, KoinComponent {

    fun login(
        from: Boolean,
        onAlreadyLoggedIn: () -> Unit,
        onLoginSuccess: () -> Unit,
        onLoginCancelled: () -> Unit,
        onLoginFailed: () -> Unit,
        onRegisterSuccess: () -> Unit
    ) {
        // The early return skips both the observer registration and the navigation.
        if (authRepository.isLoggedIn()) {
            onAlreadyLoggedIn()
            return
        }

        // Listen for the results the login flow sends back
        val controller = navigationHandler.getNavController()
        navigationHandler.observeResult(controller, "login-success-key") { onLoginSuccess() }
        navigationHandler.observeResult(controller, "login-cancelled-key") { onLoginCancelled() }
        navigationHandler.observeResult(controller, "login-failed-key") { onLoginFailed() }
        navigationHandler.observeResult(controller, "register-success-key") { onRegisterSuccess() }

        // The from flag is passed into the login route.
        val destination = LoginDestination.LOGIN.route(from = from)

        navigationHandler.handleNavigation(DeepLinkNavigate(destination))
    }
}
