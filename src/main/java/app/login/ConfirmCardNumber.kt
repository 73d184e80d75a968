/*
 * Confirms either a login or an account recovery with the entered card number, chosen by
 * isRecovery. On success it hands the confirmed entity to ConfirmLoginCoroutine; on failure it
 * sets the receiver's error flag or its network error flag.
 */
package app.login

import com.galrifen.android.account.data.model.request.login.ConfirmLoginRequestModel
import com.galrifen.android.account.data.model.request.login.RecoveryConfirmRequestModel
import com.galrifen.android.account.domain.login.LoginInfoEntity
import viewmodel.launchDefault
import event.LoginEvent
import app.error.NetworkError
import uistate.Failure
import uistate.Success

suspend fun LoginFormState.confirmCardNumber() {
    loading.value = true
    networkError.value = false

    events.send(LoginEvent.SHOW_LOADING)
    // These locals shadow the receiver's properties, so the request is built from values read once
    // here.
    val loginInfo = loginInfo.value
    val isRecovery = isRecovery.value

    val code = code.value

    // Confirm the recovery or the login and wait for the result
    val result = if (isRecovery) {
        repository.confirmRecovery(
            RecoveryConfirmRequestModel(
                recoverCode = loginInfo.recoveryCode,
                phoneNumber = loginInfo.phoneNumber,
                thaiId = loginInfo.thaiId,
                cardNumber = code
            )
        )
    } else {
        repository.confirmLogin(
            ConfirmLoginRequestModel(
                loginCode = loginInfo.loginCode,
                phoneNumber = loginInfo.phoneNumber,
                dob = loginInfo.dob,
                cardNumber = code
            )
        )
    }

    // Only the failure branch clears loading; on success it stays true here.
    if (result is Success) {
        // Success - continue with the confirmed login entity
        val loginEntity = result.data
        launchDefault {

            // The cast assumes both confirm calls give a ConfirmLoginEntity on success.
            ConfirmLoginCoroutine(this@confirmCardNumber, loginEntity as LoginInfoEntity.ConfirmLoginEntity).run()
        }
    } else {
        // Failure
        loading.value = false
        // A result that is neither Success nor Failure gives null here, so it sets the generic
        // error flag.
        val error = (result as? Failure)?.error
        if (error is NetworkError) {
            networkError.value = true
        } else {
            // The qualified this is needed because the local error value shadows the receiver's
            // error property.
            this@confirmCardNumber.error.value = true
        }
    }

}
