package account.error

import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsLogger
import app.analytics.signup.OtpVerifyStartedEvent
import app.navigation2.DeepLinkNavigate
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
import logging.Logger
import uistate.Failure
import uistate.Success

class RegisterViewModel(
    data: String,
    analytics: AnalyticsLogger,
    internal val verifyUseCase: RegisterVerifyUseCase,
    internal val registerUseCase: RegisterUseCase,
) : TransactionOtpViewModel(analytics) {

    /**
     * Set by register(): false while a request runs, true after a NetworkError.
     */
    internal var canRetry = false
    internal var referenceCode = ""

    /**
     * Holds the pin from the incoming data. Verification does not use it; it is only passed on to
     * the register form on success.
     */
    private val pendingOtp = mutableStateOf("")
    internal val dialogState = mutableStateOf<OtpErrorType?>(null)

    init {
        // Malformed data JSON makes Gson throw here, so the view model cannot be built.
        val jsonData = MutableStateFlow(
            Gson().fromJson<RegisterVerifyInformation>(data, object : TypeToken<RegisterVerifyInformation>() {}.type)
        )

        errorMessage = jsonData.value.phoneNumber
        setOtpReference(jsonData.value.otpReference)
        referenceCode = jsonData.value.idCardNumber
        pendingOtp.value = jsonData.value.pin

        analytics.logEvent(OtpVerifyStartedEvent)
    }

    override fun verifyOtp(otpResult: String) {
        launchCampaign {
            // While loading, further OTP entries are ignored rather than queued.
            if (isLoading()) return@launchCampaign
            setLoading(true)
            // Clears the previous attempt's error before the new request.
            setErrorType(null)

            try {
                val request = RegisterVerifyRequestModel(
                    otpRef = otpReference,
                    otpCode = otpResult,
                    idCardNumber = referenceCode,
                    phoneNumber = errorMessage,
                )
                when (val res = verifyUseCase(request)) {
                    is Failure -> throw res.value
                    is Success -> {
                        setLoading(false)
                        // The next screen gets the phone number, ID card number, register code and
                        // pin as JSON inside the route.
                        val builderUrl = RegisterFormDestination.buildRoute(
                            Gson().toJson(
                                RegisterConfirmInformation(
                                    phoneNumber = errorMessage,
                                    idCardNumber = referenceCode,
                                    registerCode = res.value.registerCode,
                                    pin = pendingOtp.value,
                                )
                            )
                        )
                        navigator().navigate(DeepLinkNavigate(builderUrl))
                        return@launchCampaign
                    }
                }
            } catch (res: NetworkError) {
                Logger.logError()
                setLoading(false)
                setResending(true)
            } catch (res: AccountLockedException) {
                Logger.logError()
                setLoading(false)
                setErrorType(GeneralOtpErrorType.INCORRECT)
            } catch (res: InvalidLoginException) {
                Logger.logError()
                setLoading(false)
                setErrorType(GeneralOtpErrorType.EXPIRED)
            } catch (res: ValidateOtpLimitExceededException) {
                Logger.logError()
                setLoading(false)
                // Rounded down to whole minutes: 125 gives 2.
                val minute = res.blockDuration.floorDiv(60)
                val detail = LoginErrorDetail(
                    twoBtn = R.string.com_bcp_exception_cannot_retry_otp_title,
                    text = R.string.com_bcp_exception_submit_otp_limit,
                    icon = R.drawable.ic_cannot_used_otp,
                    minute = minute,
                    type = DialogDestinationType.REGISTER,
                )
                dialogState.value = OtpRetryErrorType(detail)
            } catch (e: Throwable) {
                Logger.logError()
                setLoading(false)
                setErrorType(GeneralOtpErrorType.INCORRECT)
            }
        }
    }

}
