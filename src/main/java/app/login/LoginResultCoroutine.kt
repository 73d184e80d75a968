/*
 * Decides where navigation goes after a successful login. It fetches interests and clears loading,
 * then dispatches a deep link built from JSON of the chosen information. A successful interest
 * fetch leads to interest selection. Otherwise a cached first-time flag and the member number
 * choose among the welcome screen, the main screen and the login route.
 */
package app.login

import app.analytics2.getCachedBoolean
import app.navigation2.DeepLinkNavigate
import app.navigation2.LoginDestination
import app.navigation2.MainDestination
import app.navigation2.NavigationHandler
import app.navigation2.SelectInterestInfoDestination
import app.navigation2.WelcomeMemberDestination
import com.galrifen.android.account.domain.interest.LoginInterestInformation
import com.galrifen.android.account.domain.login.WelcomeMemberInformation
import com.google.gson.Gson
import uistate.Success

class LoginResultCoroutine(
    private val viewModel: LoginFormState,
) {
    suspend fun run() {
        val interestResult = viewModel.interestRepository.getInterests()
        // Loading is cleared before branching, so it ends whatever the interest result is.
        viewModel.loadingState.value = false

        when (interestResult) {
            is Success -> {
                val interests = interestResult.data
                val memberNo = viewModel.memberNoState.value
                val loginInterestInformation = LoginInterestInformation(interests, memberNo)

                val navigator = viewModel.navigator()
                val json = Gson().toJson(loginInterestInformation)
                navigator.dispatch(DeepLinkNavigate(SelectInterestInfoDestination.buildUrl(json)))
            }

            else -> {
                val isFirstTimeLogin = viewModel.savedState.getCachedBoolean("FIRST_TIME_LOGIN", "1")

                // A null cached value counts the same as false, so both go to the welcome screen.
                if (isFirstTimeLogin != true) {
                    val welcomeMemberInformation = WelcomeMemberInformation(viewModel.memberNoState.value)

                    val navigator = viewModel.navigator()
                    val json = Gson().toJson(welcomeMemberInformation)
                    navigator.dispatch(DeepLinkNavigate(WelcomeMemberDestination.buildUrl(json)))
                } else {
                    // The "WELCOME" prefix check ignores case, so "welcome01" matches too.
                    if (viewModel.memberNoState.value.startsWith("WELCOME", true)) {
                        val navigator = viewModel.navigator()
                        // The back stack is cleared to the start destination before the main
                        // screen is pushed, so back does not return to login.
                        navigator.popToStartDestination(true)
                        val url = MainDestination.buildUrl()
                        navigator.dispatch(DeepLinkNavigate(url))
                        navigator.sendResult("", "login-success-key")
                    } else {
                        val url = LoginDestination.buildUrl()
                        // The cast is needed for popUpToDeeplink and throws if the navigator is
                        // another type.
                        val navigator = viewModel.navigator() as NavigationHandler
                        navigator.popUpToDeeplink(DeepLinkNavigate(url), true)
                        navigator.sendResult("", "login-success-key")
                    }
                }
            }
        }
    }
}
