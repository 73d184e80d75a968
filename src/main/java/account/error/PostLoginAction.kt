package account.error

import com.galrifen.android.account.domain.interest.LoginInterestInformation
import com.galrifen.android.account.domain.login.WelcomeMemberInformation
import com.google.gson.Gson
import interests.fetchInterests
import navigation.HomeDestination
import navigation.InterestDestination
import navigation.NavRoute
import navigation.WelcomeCodeDestination
import app.navigation2.WelcomeMemberDestination
import uistate.Failure
import uistate.Success
import storage.hasValue

@Suppress("MagicNumber")
internal suspend fun LoginViewModel.postLoginAction() {
    // A failed interest fetch does not stop the login. It only changes which screen comes next,
    // chosen by the cached FIRST_TIME_LOGIN flag.
    when (val interestResult = interestRepository.fetchInterests()) {
        is Failure -> {
            this.setLoading(false)

            val cachedFirstTimeLogin = resultStore.hasValue("FIRST_TIME_LOGIN", "1")

            // A null result counts like false and leads to the welcome-member screen.
            if (cachedFirstTimeLogin == true) {
                // The match ignores case and accepts "WELCOME" anywhere in the code, so
                // "welcome01" also matches.
                if (referenceCode.contains("WELCOME", ignoreCase = true)) {
                    val navigationHandler = this.navigationHandler()
                    // The flag is set before navigating, and the result is posted only after the
                    // route is handled.
                    navigationHandler.setNavigated(true)
                    navigationHandler.handleNavigation(
                        NavRoute(
                            route = WelcomeCodeDestination.route()
                        )
                    )
                    navigationHandler.postResult("", "login-success-key")
                } else {
                    val navigationHandler = this.navigationHandler()
                    val route = HomeDestination.createRoute()
                    navigationHandler.popUpToDeeplink(
                        route = NavRoute(route),
                        inclusive = true
                    )
                    navigationHandler.postResult("", "login-success-key")
                }
            } else {
                this.navigationHandler().handleNavigation(
                    route = NavRoute(
                        route = WelcomeMemberDestination.buildUrl(Gson().toJson(WelcomeMemberInformation(
                            refCode = referenceCode
                        )))
                    )
                )
            }
        }

        is Success -> {
            val interestData = interestResult.value
            // Interests and referenceCode travel to InterestDestination as one JSON argument.
            this.setLoading(isLoading = false)

            this.navigationHandler().handleNavigation(
                route = NavRoute(
                    route = InterestDestination.buildUrl(Gson().toJson(LoginInterestInformation(
                        interestTypes = interestData,
                        referenceCode = referenceCode
                    )))
                )
            )
        }
    }
}
