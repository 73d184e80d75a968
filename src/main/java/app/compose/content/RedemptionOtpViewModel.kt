package app.compose.content

import app.analytics.AnalyticsLogger
import androidx.compose.runtime.mutableStateOf
import app.compose2.OtpFlowParams
import app.compose2.PendingFlowResult
import viewmodel.launchDefault
import app.navigation2.NavigationHandler
import app.profile.fetchData
import app.tier.UserProfileEntity
import login.SessionStore
import app.transaction.survey.TransactionOtpViewModel
import com.galrifen.android.redemption.domain.usecase.PrivilegeRepository
import com.google.android.gms.measurement.internal.C_2
import uistate.Failure
import uistate.Success

/**
 * The OTP screen for redemption. It takes over the pending params once, at construction, and
 * loads the member's phone number from init.
 */
class RedemptionOtpViewModel(
    analyticsService: AnalyticsLogger,
    private val sessionStore: SessionStore,
    val useCase: PrivilegeRepository
) : TransactionOtpViewModel(analyticsService) {
    var isProcessing: Boolean = false
    // The pending params are taken over once and cleared for the next flow
    val flowParams: OtpFlowParams? = PendingFlowResult.params.also { PendingFlowResult.params = null }
    val resultState = mutableStateOf<OtpErrorType?>(null)
    /** The member's phone number, to which the OTP went (shown above the code field). */
    val phoneNumber = mutableStateOf("")
    val navigationHandler get() = navigator as NavigationHandler
    /**
     * Loading is wrapped in a OneShotEvent. showLoading replaces it with a fresh event rather than
     * changing the current one.
     */
    private val loadingEvent = mutableStateOf(uistate.OneShotEvent(false))

    init {
        // With no params, the reference falls back to an empty string.
        setOtpReference(flowParams?.getDisplayText() ?: "")
        launchDefault { phoneNumber.value = fetchOtpResult()?.mobileNo.orEmpty() }
    }

    suspend fun fetchOtpResult(): UserProfileEntity? {
        // A failed fetch returns null instead of throwing, so callers must handle null.
        return when (val result = sessionStore.fetchData()) {
            is Failure -> { C_2.j(); null }
            is Success -> result.data
        }
    }

    fun showLoading() {
        loadingEvent.value = uistate.OneShotEvent(true)
    }

    fun setResult(newValue: OtpErrorType?) {
        resultState.value = newValue
    }

    override fun verifyOtp(otp: String) {
        launchDefault { RequestRedemptionOtpCoroutine(this@RedemptionOtpViewModel, otp).run() }
    }
}
