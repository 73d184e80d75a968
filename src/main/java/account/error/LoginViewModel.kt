/*
 * Holds the state of the login OTP screen, filled once from a JSON string of
 * VerifyLoginInformation passed to the constructor. The fields set here are read by extension
 * functions such as confirmLogin, which builds its request from them. The OTP reference is kept
 * both in the base class's reference and in its OTP reference state. Login errors go to
 * errorState, where null means no error is shown.
 */
package account.error

import androidx.compose.runtime.mutableStateOf
import app.account.login.ListFetcher
import app.account.login.LoginRepository
import app.account.login.LoginVerifyRepository
import app.analytics.AnalyticsLogger
import app.analytics.signup.OtpVerifyStartedEvent
import app.cache.CacheStore
import app.transaction.survey.TransactionOtpViewModel
import com.galrifen.android.account.domain.login.VerifyLoginInformation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import interest.InterestRepository
import kotlinx.coroutines.flow.MutableStateFlow
import login.SessionManager

class LoginViewModel(
    data: String,
    analytics: AnalyticsLogger,
    internal val loginRepository: LoginRepository,
    internal val verifyUseCase: LoginVerifyRepository,
    internal val interestRepository: InterestRepository,
    internal val confirmLoginUseCase: ListFetcher,
    internal val confirmLoginRepository: SessionManager,
    internal val resultStore: CacheStore,
) : TransactionOtpViewModel(analytics) {

    var isSubmitting = false
    internal var referenceCode = ""
    var otpCode = ""
    var requestId = ""
    var phoneNumber = ""
    /**
     * Set only in init, from the isRecovery flag of the parsed data.
     */
    val isRegistered: Boolean
    internal var dob = ""
    internal var thaiId = ""
    internal var loginRefCode = ""
    internal var isNetworkError = false

    /**
     * Written only through setLoginErrorType.
     */
    internal val errorState = mutableStateOf<BaseErrorType?>(null)

    init {
        // The parsed data is wrapped in a flow only to be read back through value; nothing
        // collects it.
        val jsonData = MutableStateFlow(
            Gson().fromJson<VerifyLoginInformation>(data, object : TypeToken<VerifyLoginInformation>() {}.type)
        )

        dob = jsonData.value.dob
        setOtpReference(jsonData.value.refCode)
        reference = jsonData.value.refCode
        // referenceCode takes the fromScreen value, not a reference code.
        referenceCode = jsonData.value.fromScreen
        phoneNumber = jsonData.value.phoneNumber
        isRegistered = jsonData.value.isRecovery
        thaiId = jsonData.value.thaiId

        // The OTP-started event is logged only when isRecovery is false.
        if (!isRegistered) analytics.logEvent(OtpVerifyStartedEvent.INSTANCE)
    }

    override fun verifyOtp(otpResult: String) {
        launch { processOtp(otpResult) }
    }

    fun setLoginErrorType(error: BaseErrorType?) {
        errorState.value = error
    }

    /**
     * Updates reference and the OTP reference together, as init does, so the two stay the same.
     */
    fun setRefCode(value: String) {
        reference = value
        setOtpReference(value)
    }
}
