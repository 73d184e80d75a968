/*
 * Checks a code through redemptionCodeUseCase and, on success, flips isSubmitting and shows a
 * message for the new state. The current isSubmitting value picks checkCoupon or checkCode, so
 * successful calls in a row alternate between the two. A failure, or any exception, puts a
 * LoadingState into campaignState.
 */
package app.redemption.ui

import app.network.NetworkError
import com.google.android.gms.measurement.internal.C_2
import ui.CrashReporter
import uistate.Failure
import uistate.LoadingState
import uistate.Success

internal suspend fun RedemptionDetailViewModel.RedeemCouponContinuation(couponCode: String) {
    try {
        setLoading(isLoading = false)
        setProcessing(isLoading = true)
        val onResult = if (isSubmitting.value) {
            redemptionCodeUseCase.checkCoupon(couponCode)
        } else {
            redemptionCodeUseCase.checkCode(couponCode)
        }
        when (onResult) {
            is Failure -> throw onResult.error.also {
                // Message 0 is set before the error is thrown, and the catch below then also
                // replaces campaignState.
                this@RedeemCouponContinuation.scrollState.setMessage(0)
            }

            is Success -> {
                setProcessing(isLoading = false)
                // Example: when isSubmitting is true, checkCoupon runs, the flag becomes false and
                // message 2131887106 is chosen.
                isSubmitting.value = !isSubmitting.value
                // String resource of the message for the toggled state
                scrollState.setMessage(if (isSubmitting.value) 2131887109 else 2131887106)
            }
        }
    } catch (e: NetworkError.NoInternet) {
        CrashReporter.Companion
        C_2.j()
        setProcessing(isLoading = false)
        setLoading(isLoading = true)
        campaignState.value = LoadingState(e)
    } catch (e: Throwable) {
        CrashReporter.Companion
        C_2.j()
        setProcessing(isLoading = false)
        campaignState.value = LoadingState(e)
    }
}
