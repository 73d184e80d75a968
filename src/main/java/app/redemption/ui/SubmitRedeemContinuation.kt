/*
 * Redeems the current campaign by fetching redemption detail for the stored redeem key and passing
 * it, together with redeemResult, to showRedeemResult. A missing campaign, a missing or empty key
 * and a failed fetch all throw into the catch blocks.
 */
package app.redemption.ui

import app.network.NetworkError
import com.google.android.gms.measurement.internal.C_2
import ui.CrashReporter
import uistate.Failure
import uistate.LoadingState
import uistate.Success

internal suspend fun RedemptionDetailViewModel.SubmitRedeemContinuation() {
    try {
        setLoading(isLoading = false)
        setProcessing(isLoading = true)

        requireNotNull(this.campaign)
        // An empty key is treated as missing and throws IllegalArgumentException.
        val redeemKey = requireNotNull(this.redeemResult?.redeemKey?.takeIf { it.isNotEmpty() })

        when (val result = redemptionDetailFetcher.fetchRedemptionDetail(redeemKey)) {
            is Failure -> throw result.error

            is Success -> {
                requireNotNull(this.redeemResult)
                // Processing is switched off before the result is shown.
                setProcessing(isLoading = false)
                showRedeemResult(
                    redeemResult!!,
                    result.data
                ) // Redeem Campaign OK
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
        // Unlike the other continuations, a generic error here emits HomeDataContinuation instead
        // of updating campaignState.
        setEvent(HomeDataContinuation)
    }
}
