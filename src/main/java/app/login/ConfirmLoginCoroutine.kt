package app.login

import uistate.Success
import app.session.SessionViewModel
import com.galrifen.android.account.domain.login.LoginInfoEntity

class ConfirmLoginCoroutine(
    private val viewModel: LoginFormState,
    private val entity: LoginInfoEntity.ConfirmLoginEntity
) {
    suspend fun run() {
        val response = viewModel.sessionCoordinator.exchange(
            entity.code,
            entity.registerId,
            entity.otp
        )
        // Only a non-Success response clears loading here. On Success, LoginResultCoroutine clears
        // loading itself.
        when (response) {
            is Success -> SessionViewModel.launchDefault(viewModel) { LoginResultCoroutine(viewModel).run() }
            else -> {
                viewModel.loadingState.value = false
                viewModel.confirmedState.value = true
            }
        }
    }
}
