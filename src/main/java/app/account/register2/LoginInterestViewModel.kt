/*
 * Backs the after-login interest screen. It decodes a JSON LoginInterestInformation and seeds the
 * selection, option and display-name state from it. Once interests are saved it routes the user
 * onward. saveInterests reads interestSelections to build its request and calls
 * navigateAfterLogin(false) when the request succeeds.
 */
package app.account.register2

import account.interest.InterestApi
import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsLogger
import app.analytics2.getCachedBoolean
import app.cache.CacheStore
import app.navigation2.DeepLinkNavigate
import app.navigation2.LoginDestination
import app.navigation2.DialogHost
import app.navigation2.MainDestination
import app.navigation2.NavigationHandler
import app.navigation2.WelcomeMemberDestination
import app.session.SessionViewModel
import com.galrifen.android.account.domain.interest.InterestEntity as Interest
import com.galrifen.android.account.domain.interest.LoginInterestInformation
import com.galrifen.android.account.domain.login.WelcomeMemberInformation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import login.SessionStore

internal class LoginInterestViewModel(
    loginInterestJson: String,
    val interestApi: InterestApi,
    val preferences: CacheStore,
    val accountStore: SessionStore,
    val eventSink: AnalyticsLogger,
    private val navigator: DialogHost,
) : SessionViewModel() {

    /**
     * Gson decodes this once during construction, and the init block reads it straight away, so
     * malformed JSON makes the constructor throw.
     */
    val loginInfo = MutableStateFlow<LoginInterestInformation>(
        Gson().fromJson(loginInterestJson, object : TypeToken<LoginInterestInformation>() {}.type)
    )

    val selectedInterests = mutableStateOf(listOf<Interest>())
    val interestOptions = MutableStateFlow(listOf<Interest>())

    /**
     * Read-only view of the current selection, which saveInterests turns into request categories.
     */
    val interestSelections: List<Interest>
        get() = selectedInterests.value

    val isLoading = mutableStateOf(false)
    val generalErrorShown = mutableStateOf(false)
    val networkErrorShown = mutableStateOf(false)

    val displayName = mutableStateOf("")

    /**
     * The selection and the options both start from the same interestInfo list. displayName takes
     * fromScreen, which navigateAfterLogin tests later.
     */
    init {
        selectedInterests.value = loginInfo.value.interestInfo
        interestOptions.update { loginInfo.value.interestInfo }
        displayName.value = loginInfo.value.fromScreen
        launch { SeenInterestInfoSaver(this@LoginInterestViewModel) }
    }

    fun navigateAfterLogin(
        interestSelectionRequired: Boolean,
    ) {
        val isFirstTimeUser =
            preferences.getCachedBoolean("FIRST_TIME_LOGIN", "1") ?: false
        // Navigate to welcome screen
        if (!isFirstTimeUser) {
            // isSelectedInterestComplete is the inverse of the argument. saveInterests passes
            // false, so the welcome screen receives true.
            val information = WelcomeMemberInformation(
                fromScreen = displayName.value,
                isSelectedInterestComplete = !interestSelectionRequired
            )
            navigator.dispatch(
                DeepLinkNavigate(WelcomeMemberDestination.buildUrl(Gson().toJson(information)))
            )
            return
        }
        // The match ignores case, so a lower-case prefix also clears the back stack to the start
        // destination before the main screen opens.
        if (displayName.value.startsWith("WELCOME", true)) {
            val navigationHandler = navigator
            navigationHandler.popToStartDestination(true)
            navigationHandler.dispatch(
                DeepLinkNavigate(MainDestination.buildUrl()),
            )
            navigationHandler.sendResult("", "login-success-key")
            return
        }
        // This path needs the navigator to be a NavigationHandler, or the cast throws
        // ClassCastException. Both this branch and the one above send the same login-success
        // result after navigating.
        val navigationHandler = navigator
        (navigationHandler as NavigationHandler).popUpToDeeplink(
            DeepLinkNavigate(LoginDestination.buildUrl()),
            true
        )
        navigationHandler.sendResult("", "login-success-key")
    }
}
