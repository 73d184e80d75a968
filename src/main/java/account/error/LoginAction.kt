/*
 * Sends the phone number and date of birth to the login repository, then moves the view model into
 * the countdown state or an error state. Returned failures are rethrown, so one catch chain maps
 * each exception type to loading, resend and dialog state. The two rate-limit errors share one
 * dialog built from their block duration.
 */
package account.error

import com.galrifen.android.account.R
import com.galrifen.android.account.data.model.request.login.LoginRequestModel
import com.galrifen.android.account.domain.register.DialogDestinationType
import com.google.android.gms.measurement.internal.C_2
import app.account.login.LoginErrorDetail
import app.account.login.LoginRequestLimitExceedError
import app.account.login.OtpRequestLimitExceedError
import app.error.NetworkError
import uistate.Failure
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

@Suppress("MagicNumber")
internal suspend fun LoginViewModel.login() {
    this.setLoading(isLoading = true)
    // Cleared before each attempt so that a flag left by an earlier network failure doesn't
    // outlive this call.
    this.isNetworkError = false
    val request = LoginRequestModel(
        phoneNumber,
        dob
    )

    try {
        when (
            val response = this.loginRepository.login(request)
        ) {
            is Failure -> {
                // Rethrowing the failure's exception routes returned errors into the same catch
                // clauses as thrown ones.
                throw response.exception
            }

            is Success -> {
                this.setLoading(isLoading = false)

                val data = response.data
                this.setRefCode(data.refCode)
                this.resetState()
                countdownJob?.start()
            }
        }
    } catch (err: NetworkError) {
        C_2.j()
        this.setLoading(isLoading = false)
        // Only a network error enables resending and raises isNetworkError, so the UI can tell it
        // apart from the dialog errors.
        this.setResending(true)
        this.isNetworkError = true
    } catch (err: OtpRequestLimitExceedError) {
        C_2.j()
        this.setLoading(isLoading = false)
        // The duration shown is otpBlockDuration floor-divided by 60 with the remainder dropped,
        // so 150 gives 2 and 59 gives 0.
        this.setLoginErrorType(
            GeneralErrorType(
                LoginErrorDetail(
                    title = R.string.error_description_otp_limit_exceed,
                    message = R.string.error_description_otp_limit_exceed_2,
                    image = R.drawable.error_504,
                    duration = err.otpBlockDuration.floorDiv(60),
                    destination = DialogDestinationType.LOGIN
                )
            )
        )
    } catch (err: LoginRequestLimitExceedError) {
        C_2.j()
        this.setLoading(isLoading = false)
        this.setLoginErrorType(
            GeneralErrorType(
                LoginErrorDetail(
                    title = R.string.error_description_otp_limit_exceed,
                    message = R.string.error_description_otp_limit_exceed_2,
                    image = R.drawable.error_504,
                    duration = err.blockDuration.floorDiv(60),
                    destination = DialogDestinationType.LOGIN
                )
            )
        )
    } catch (err: CancellationException) {
        // Rethrown ahead of the Throwable catch so that coroutine cancellation is not turned into
        // an error dialog.
        throw err
    } catch (err: Throwable) {
        C_2.j()
        this.setLoading(isLoading = false)
        this.setLoginErrorType(RequestNewOtpGeneralErrorType.INSTANCE)
    }
}
