package app.compose.content

import app.analytics.AnalyticsLogger
import app.compose2.AccountUiComponents
import app.compose2.PendingFlowResult
import app.coroutines.launchDefault
import app.tier.UserProfileEntity
import login.SessionStore
import app.transaction.survey.TransactionOtpViewModel
import com.galrifen.android.redemption.domain.usecase.PrivilegeRepository
import com.google.android.gms.measurement.internal.C_2
import state.stateOf
import uistate.Failure
import uistate.Success

/**
 * The OTP screen for redemption. It takes over the pending params once, at construction, and
 * starts PrivilegeContinuation from init.
 */
class RedemptionOtpViewModel(
    analyticsService: AnalyticsLogger,
    private val sessionStore: SessionStore,
    val useCase: PrivilegeRepository
) : TransactionOtpViewModel(analyticsService) {
    var isProcessing: Boolean = false
    // The pending params are taken over once and cleared for the next flow
    val flowParams: AccountUiComponents? = PendingFlowResult.params.also { PendingFlowResult.params = null }
    private val resultState = stateOf<OtpErrorType?>(null)
    /**
     * Loading is wrapped in a OneShotEvent. showLoading replaces it with a fresh event rather than
     * changing the current one.
     */
    private val loadingState = stateOf(uistate.OneShotEvent(value = false))

    init {
        // With no params, the reference falls back to an empty string.
        setOtpReference(flowParams?.getDisplayText() ?: "")
        launchDefault(PrivilegeContinuation(this, null))
    }

    suspend fun fetchOtpResult(): UserProfileEntity? {
        // A failed fetch returns null instead of throwing, so callers must handle null.
        return when (val result = sessionStore.fetchData()) {
            is Failure -> { C_2.j(); null }
            is Success -> result.value
        }
    }

    fun showLoading() {
        loadingState.value = uistate.OneShotEvent(value = true)
    }

    fun setResult(newValue: OtpErrorType?) {
        resultState.value = newValue
    }

    override fun verifyOtp(otpResult: String) {
        launchDefault(OtpVerificationContinuation(this, otpResult, null))
    }
}
