package account.error

import com.galrifen.android.account.data.model.request.login.ConfirmLoginRequestModel
import logging.Logger
import uistate.Failure
import uistate.Success

internal suspend fun LoginViewModel.confirmLogin() {
    setLoading(true)
    try {
        val request = ConfirmLoginRequestModel(
            customerId = requestId,
            tbbsDeviceId = errorMessage,
            transactionRef = reference,
            otp = otpCode,
        )
        // A Failure is rethrown so the catches below sort it by type: NetworkError turns on
        // resending, and anything else shows the retry-complete-login error.
        when (val result = confirmLoginUseCase.confirmLogin(request)) {
            is Failure -> throw result.value
            is Success -> {
                launchCampaign { onLoginConfirmed(result.value) }
            }
        }
    } catch (res: NetworkError) {
        Logger.logError()
        setLoading(false)
        setResending(true)
    } catch (e: Throwable) {
        Logger.logError()
        setLoading(false)
        setLoginErrorType(RetryCompleteLoginErrorType)
    }
}
