package account.error

import com.galrifen.android.account.data.model.request.register.RegisterRequestModel
import com.galrifen.android.account.domain.register.DialogDestinationType
import logging.Logger
import uistate.Failure
import uistate.Success

internal suspend fun RegisterViewModel.register() {
    setLoading(true)
    // Retry stays off while the request runs and is turned back on only after a NetworkError.
    canRetry = false
    val request = RegisterRequestModel(phoneNumber = errorMessage, idCardNumber = referenceCode)
    try {
        when (val res = registerUseCase(request)) {
            is Failure -> throw res.value
            is Success -> {
                setLoading(false)
                setOtpReference(res.value.otpReference)
                resetState()
                // Starts the job, if one is set, once the new OTP reference is stored and state
                // reset.
                job?.start()
            }
        }
    } catch (res: NetworkError) {
        Logger.logError()
        setLoading(false)
        setResending(true)
        canRetry = true
    } catch (res: BlockException) {
        Logger.logError()
        setLoading(false)
        // Whole minutes, rounded down: 150 seconds gives 2.
        val minute = res.blockRemainInSecond.floorDiv(60)
        val detail = LoginErrorDetail(
            twoBtn = R.string.com_bcp_exception_cannot_used_otp_title,
            text = R.string.com_bcp_exception_cannot_used_otp_detail,
            icon = R.drawable.ic_cannot_used_otp,
            minute = minute,
            type = DialogDestinationType.REGISTER,
        )
        dialogState.value = OtpRetryErrorType(detail)
    } catch (e: Throwable) {
        Logger.logError()
        setLoading(false)
        dialogState.value = RequestNewOtpErrorType
    }
}
