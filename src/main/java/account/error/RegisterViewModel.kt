/*
 * Drives the registration OTP screen. It is set up from a JSON string of RegisterVerifyInformation
 * and verifies the entered code with verifyUseCase. A verified code leads to the register form:
 * the phone number, id number, returned register code and origin screen are serialized into the
 * destination URL. Known failures map to inline OTP error types or to a retry-limit dialog in
 * dialogState. The register extension function sends new OTP requests using the same phoneNumber
 * and referenceCode.
 */
package account.error

import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsLogger
import app.analytics.signup.OtpVerifyStartedEvent
import app.navigation2.RegisterFormDestination
import app.transaction.survey.TransactionOtpViewModel
import com.galrifen.android.account.data.model.request.register.RegisterVerifyRequestModel
import com.galrifen.android.account.domain.register.DialogDestinationType
import com.galrifen.android.account.domain.register.RegisterConfirmInformation
import com.galrifen.android.account.domain.register.RegisterVerifyInformation
import com.galrifen.android.account.presentation.GeneralOtpErrorType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import app.account.login.AccountLockedException
import app.account.login.InvalidLoginException
import app.account.login.LoginErrorDetail
import app.account.login.ValidateOtpLimitExceededException
import app.error.NetworkError
import com.galrifen.android.account.R
import com.google.android.gms.measurement.internal.C_2
import uistate.Failure
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

class RegisterViewModel(
    data: String,
    analytics: AnalyticsLogger,
    internal val verifyUseCase: RegisterVerifyUseCase,
    internal val registerUseCase: RegisterUseCase,
) : TransactionOtpViewModel(analytics) {

    /**
     * Read and written by the register function, which clears it before each request.
     */
    internal var canRetry = false
    internal var referenceCode = ""
    internal var phoneNumber = ""

    /**
     * Despite its name, this holds the fromScreen value, which is passed on unchanged as
     * fromScreen after verification.
     */
    private val pendingOtp = mutableStateOf("")
    /**
     * Null means no dialog; both this class and register write to it.
     */
    internal val dialogState = mutableStateOf<BaseOtpErrorType?>(null)

    init {
        val jsonData = MutableStateFlow(
            Gson().fromJson<RegisterVerifyInformation>(data, object : TypeToken<RegisterVerifyInformation>() {}.type)
        )

        phoneNumber = jsonData.value.phoneNumber
        setOtpReference(jsonData.value.refCode)
        referenceCode = jsonData.value.idNumber
        pendingOtp.value = jsonData.value.fromScreen

        // Logged on every construction, unlike LoginViewModel, which logs only when not
        // recovering.
        analytics.logEvent(OtpVerifyStartedEvent.INSTANCE)
    }

    override fun verifyOtp(otpResult: String) {
        launch {
            // Ignores a submission while another request is still loading, so a code is never sent
            // twice at the same time.
            if (isLoading()) return@launch
            setLoading(true)
            // Clears the error from the previous attempt before the new request.
            setErrorType(null)

            try {
                // The current OTP reference is used, so a code sent after register refreshed the
                // reference is checked against the new one.
                val request = RegisterVerifyRequestModel(
                    refCode = otpReference.value,
                    otpCode = otpResult,
                    thaiId = referenceCode,
                    phoneNumber = phoneNumber,
                )
                when (val res = verifyUseCase(request)) {
                    is Failure -> throw res.exception
                    is Success -> {
                        setLoading(false)
                        val builderUrl = RegisterFormDestination.buildUrl(
                            Gson().toJson(
                                RegisterConfirmInformation(
                                    phoneNumber = phoneNumber,
                                    idNumber = referenceCode,
                                    registerCode = res.data.registerCode,
                                    fromScreen = pendingOtp.value,
                                )
                            )
                        )
                        navigator.navigateTo(builderUrl)
                        // Returns straight after navigation; none of the error handling below
                        // applies on success.
                        return@launch
                    }
                }
            } catch (res: NetworkError) {
                C_2.j()
                setLoading(false)
                setResending(true)
            } catch (res: AccountLockedException) {
                C_2.j()
                setLoading(false)
                // A locked account is shown as an incorrect code, not with a separate message.
                setErrorType(GeneralOtpErrorType.INCORRECT)
            } catch (res: InvalidLoginException) {
                C_2.j()
                setLoading(false)
                // An invalid login is shown as an expired code.
                setErrorType(GeneralOtpErrorType.EXPIRED)
            } catch (res: ValidateOtpLimitExceededException) {
                C_2.j()
                setLoading(false)
                // Seconds to whole minutes, rounded down: 300 gives 5, and 90 gives 1.
                val minute = res.blockDuration.floorDiv(60)
                val detail = LoginErrorDetail(
                    title = R.string.com_bcp_exception_cannot_retry_otp_title,
                    message = R.string.com_bcp_exception_submit_otp_limit,
                    image = R.drawable.ic_cannot_used_otp,
                    duration = minute,
                    destination = DialogDestinationType.REGISTER,
                )
                dialogState.value = OtpRetryErrorType(detail)
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the launched coroutine is not treated as a wrong
                // code.
                throw e
            } catch (e: Throwable) {
                C_2.j()
                setLoading(false)
                // Any other failure is also shown as an incorrect code.
                setErrorType(GeneralOtpErrorType.INCORRECT)
            }
        }
    }

}
