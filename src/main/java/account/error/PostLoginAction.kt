/*
 * Chooses the first screen after a completed login. Fetched interests send the user to interest
 * selection. When the fetch fails, a cached first-time-login flag and the reference code decide
 * between three targets: the main screen, a return to the login entry, or the welcome screen. The
 * first two also post a login-success result.
 */
package account.error

import com.galrifen.android.account.domain.interest.LoginInterestInformation
import com.galrifen.android.account.domain.login.WelcomeMemberInformation
import com.google.gson.Gson
import app.navigation2.DeepLinkNavigate
import app.navigation2.LoginDestination
import app.navigation2.NavigationHandler
import app.navigation2.MainDestination
import app.navigation2.SelectInterestInfoDestination
import app.navigation2.WelcomeMemberDestination
import app.analytics2.getCachedBoolean
import uistate.Failure
import uistate.Success

@Suppress("MagicNumber")
internal suspend fun LoginViewModel.postLoginAction() {
    when (val interestResult = interestRepository.getInterests()) {
        is Failure -> {
            this.setLoading(false)

            // Only an exact true takes the returning branch; false and null both lead to the
            // welcome screen.
            val cachedFirstTimeLogin = resultStore.getCachedBoolean("FIRST_TIME_LOGIN", "1")

            if (cachedFirstTimeLogin == true) {
                if (referenceCode.contains("WELCOME", ignoreCase = true)) {
                    val navigationHandler = this.navigator
                    // The back stack is cleared to its start destination before the main screen is
                    // pushed.
                    navigationHandler.popToStartDestination(true)
                    navigationHandler.navigateTo(
                        (
                            MainDestination.buildUrl()
                        )
                    )
                    navigationHandler.sendResult("", "login-success-key")
                } else {
                    val navigationHandler = this.navigator
                    // The cast requires the navigator to be a NavigationHandler, and inclusive
                    // pops the login route entry along with everything above it.
                    val route = LoginDestination.buildUrl()
                    (navigationHandler as NavigationHandler).popUpToDeeplink(
                        request = DeepLinkNavigate(route),
                        inclusive = true
                    )
                    navigationHandler.sendResult("", "login-success-key")
                }
            } else {
                this.navigator.navigateTo(
                    (
                        WelcomeMemberDestination.buildUrl(Gson().toJson(WelcomeMemberInformation(
                            fromScreen = referenceCode
                        )))
                    )
                )
            }
        }

        is Success -> {
            val interestData = interestResult.data
            this.setLoading(isLoading = false)

            // The interests and reference code are serialized to JSON and passed as the
            // destination's route argument.
            this.navigator.navigateTo(
                (
                    SelectInterestInfoDestination.buildUrl(Gson().toJson(LoginInterestInformation(
                        interestInfo = interestData,
                        fromScreen = referenceCode
                    )))
                )
            )
        }
    }
}
