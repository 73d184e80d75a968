/*
 * Logs the session in with the confirm-login entity's SSO tokens and session id. On success it
 * launches LoginResultCoroutine to choose the next screen; otherwise it ends loading itself.
 */
package app.login

import uistate.Success
import viewmodel.launchDefault
import com.galrifen.android.account.domain.login.LoginInfoEntity

class ConfirmLoginCoroutine(
    private val viewModel: LoginFormState,
    private val entity: LoginInfoEntity.ConfirmLoginEntity
) {
    suspend fun run() {
        val response = viewModel.sessionCoordinator.logIn(
            entity.ssoIdToken,
            entity.ssoRefreshToken,
            entity.sessionId
        )
        when (response) {
            is Success -> viewModel.launchDefault { LoginResultCoroutine(viewModel).run() }
            else -> {
                viewModel.loadingState.value = false
                // Only the failure path sets confirmedState; success leaves loading for
                // LoginResultCoroutine to clear.
                viewModel.confirmedState.value = true
            }
        }
    }
}
