package account.error

import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsLogger
import app.analytics.signup.OtpVerifyStartedEvent
import app.cache.CacheStore
import app.transaction.survey.TransactionOtpViewModel
import com.galrifen.android.account.domain.login.VerifyLoginInformation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow

class LoginViewModel(
    data: String,
    analytics: AnalyticsLogger,
    private val loginRepository: AccountLoginRepository,
    private val verifyUseCase: VerifyLoginUseCase,
    private val requestOtpUseCase: RequestOtpUseCase,
    internal val confirmLoginUseCase: ConfirmLoginUseCase,
    private val preferences: AppPreferences,
    private val resultStore: CacheStore,
) : TransactionOtpViewModel(analytics) {

    var isSubmitting = false
    internal var referenceCode = ""
    var otpCode = ""
    var requestId = ""
    var phoneNumber = ""
    val isRegistered: Boolean

    internal val errorState = mutableStateOf<OtpErrorType?>(null)

    init {
        // The data argument is JSON for VerifyLoginInformation. Malformed JSON makes Gson throw
        // here, so the view model cannot be built.
        val jsonData = MutableStateFlow(
            Gson().fromJson<VerifyLoginInformation>(data, object : TypeToken<VerifyLoginInformation>() {}.type)
        )

        errorMessage = jsonData.value.dob
        setOtpReference(jsonData.value.deviceId)
        reference = jsonData.value.refId
        referenceCode = jsonData.value.referenceCode
        phoneNumber = jsonData.value.customerId
        isRegistered = jsonData.value.errorNumber

        // The OTP-verify-started event is logged only when isRegistered is false.
        if (!isRegistered) analytics.logEvent(OtpVerifyStartedEvent)
    }

    override fun verifyOtp(otpResult: String) {
        launchCampaign { processOtp(otpResult) }
    }

    /**
     * Passing null clears the error state.
     */
    fun setLoginErrorType(error: OtpErrorType?) {
        errorState.value = error
    }
}
