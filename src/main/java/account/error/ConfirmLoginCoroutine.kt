/*
 * Sends the login confirmation request, built from the view model's stored login code, phone
 * number, birth date and request id, and branches on the use case's result. On success the
 * returned entity is passed to a newly launched confirmLogin call; on a network error the screen
 * switches to resending; on any other error a retry error type is shown.
 */
package account.error

import com.galrifen.android.account.data.model.request.login.ConfirmLoginRequestModel
import app.error.NetworkError
import com.google.android.gms.measurement.internal.C_2
import com.galrifen.android.account.domain.login.LoginInfoEntity.ConfirmLoginEntity
import uistate.Failure
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun LoginViewModel.confirmLogin() {
    setLoading(true)
    try {
        val request = ConfirmLoginRequestModel(
            loginCode = loginRefCode,
            phoneNumber = phoneNumber,
            dob = dob,
            cardNumber = requestId,
        )
        when (val result = confirmLoginUseCase.confirmLogin(request)) {
            is Failure -> throw result.exception
            is Success -> {
                launch { confirmLogin(result.data as ConfirmLoginEntity) }
            }
        }
    } catch (res: NetworkError) {
        C_2.j()
        setLoading(false)
        setResending(true)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that the catch-all below cannot swallow coroutine
        // cancellation.
        throw e
    } catch (e: Throwable) {
        C_2.j()
        setLoading(false)
        setLoginErrorType(RetryCompleteLoginErrorType.INSTANCE)
    }
}
