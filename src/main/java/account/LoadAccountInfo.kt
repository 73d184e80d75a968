/*
 * Reads the SSO id token, session id and push token, then launches two jobs. One shows the
 * green-challenge page and collects uiState, and the other runs logoutFlowCollector.
 */
package account

import com.galrifen.android.account.graph.AccountPage.Page
import session.cache.SessionCache

@JvmSynthetic
suspend fun AccountViewModel.loadAccountInfo() {
    // A missing token set or ssoIdToken yields an empty string.
    val accountName = (sessionStore as SessionCache).getLoginTokens()?.ssoIdToken ?: ""
    val accountEmail = (sessionStore as SessionCache).getSessionId()
    val token = pushNotificationSettings.fetchToken()
    launchDefault {
        pageState.value = Page.GREEN_CHALLENGE
        uiState.collect(GreenChallengeContinuation(
            this@loadAccountInfo,
            accountName,
            accountEmail,
            token
        ))
    }
    launchDefault {
        this@loadAccountInfo.logoutFlowCollector()
    }
}
