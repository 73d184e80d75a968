/*
 * Requests a new registration OTP for the stored id number and phone number and turns the outcome
 * into screen state. On success it stores the returned reference, resets the OTP state and starts
 * the countdown job. A network error switches to resending and re-enables retry. A block error
 * opens a dialog with the remaining block time in whole minutes. Any other failure opens the
 * request-new-OTP dialog.
 */
package account.error

import com.galrifen.android.account.data.model.request.register.RegisterRequestModel
import com.galrifen.android.account.domain.register.DialogDestinationType
import app.account.login.LoginErrorDetail
import app.error.NetworkError
import com.galrifen.android.account.R
import com.google.android.gms.measurement.internal.C_2
import uistate.Failure
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun RegisterViewModel.register() {
    setLoading(true)
    // canRetry stays false while the request runs and becomes true again only after a network
    // error.
    canRetry = false
    // referenceCode holds the id number that RegisterViewModel's init reads from idNumber.
    val request = RegisterRequestModel(thaiId = referenceCode, phoneNumber = phoneNumber)
    try {
        when (val res = registerUseCase(request)) {
            is Failure -> throw res.exception
            is Success -> {
                setLoading(false)
                setOtpReference(res.data.refCode)
                resetState()
                countdownJob?.start()
            }
        }
    } catch (res: NetworkError) {
        C_2.j()
        setLoading(false)
        setResending(true)
        canRetry = true
    } catch (res: BlockException) {
        C_2.j()
        setLoading(false)
        // Whole minutes, rounded down: 150 seconds gives 2, and 59 seconds gives 0.
        val minute = res.blockRemainInSecond.floorDiv(60)
        val detail = LoginErrorDetail(
            title = R.string.com_bcp_exception_cannot_used_otp_title,
            message = R.string.com_bcp_exception_cannot_used_otp_detail,
            image = R.drawable.ic_cannot_used_otp,
            duration = minute,
            destination = DialogDestinationType.REGISTER,
        )
        dialogState.value = OtpRetryErrorType(detail)
    } catch (e: CancellationException) {
        // Rethrown so that the Throwable branch does not swallow cancellation.
        throw e
    } catch (e: Throwable) {
        C_2.j()
        setLoading(false)
        dialogState.value = RequestNewOtpErrorType.INSTANCE
    }
}
