/*
 * Exchanges the SSO tokens and session id from a confirm-login result for a login. Failure clears
 * loading and shows the general confirm error, while success launches post-login navigation in a
 * new coroutine.
 */
package account.error

import com.galrifen.android.account.domain.login.LoginInfoEntity.ConfirmLoginEntity
import uistate.Failure
import uistate.Success
import viewmodel.launchDefault

internal suspend fun LoginViewModel.confirmLogin(data: ConfirmLoginEntity) {
    when (
        val response = confirmLoginRepository.logIn(
            data.ssoIdToken,
            data.ssoRefreshToken,
            data.sessionId
        )
    ) {
        is Failure -> {
            this.setLoading(isLoading = false)
            this.setLoginErrorType(LoginConfirmGeneralErrorType.INSTANCE)
        }
        is Success -> {
            launchDefault {
                postLoginAction()
            }
        }
    }
}
