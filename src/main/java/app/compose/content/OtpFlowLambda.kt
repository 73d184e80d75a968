/*
 * Runs the redemption OTP request and sends its outcome to the view model. run marks the view
 * model loading and processing, picks a repository call from the flow params, and passes the
 * wrapped result to a handler. A handler either starts another OTP round with the new reference
 * code, or stores the final result in PendingFlowResult and navigates up. Failures from the call,
 * the casts or a handler's rethrown Failure all reach run's catch chain, which clears loading and
 * maps each error type to a UI state.
 */
package app.compose.content

import app.compose2.PendingFlowResult
import app.errors.ParseFailureError
import app.errors.RemoteFailureError
import app.error.NetworkError
import app.redemption.ui.NonPremium
import app.redemption.ui.Premium
import app.redemption3.RedeemPremiumResult
import app.redemption3.RedeemResult
import com.galrifen.android.redemption.domain.usecase.RedemptionRemoteRepository
import com.google.android.gms.measurement.internal.C_2
import kotlin.coroutines.cancellation.CancellationException
import uistate.Failure
import uistate.Success

class OtpFlowLambda(private val viewModel: RedemptionOtpViewModel) {

    suspend fun run() {
        viewModel.setLoading(true)
        viewModel.isProcessing = true
        try {
            when (val currentParams = viewModel.flowParams) {
                is NonPremium -> {
                    // Casting useCase throws ClassCastException if it is not a
                    // RedemptionRemoteRepository; that falls to the Throwable branch and is stored
                    // as PendingFlowResult.error.
                    handleRedeemResult(
                        (viewModel.useCase as RedemptionRemoteRepository).fetchRedemptionDetail(currentParams.campaignId)
                    )
                    return
                }

                is Premium -> {
                    handlePremiumResult(
                        (viewModel.useCase as RedemptionRemoteRepository).submitRedemption(currentParams.campaignId, currentParams.userAddress, currentParams.displayedAddress)
                    )
                    return
                }

                // Null params, as when nothing was pending when the view model was built, also end
                // in the Throwable branch, so the screen navigates up with this error.
                null -> throw Exception("Invalid params for Redemption OTP Flow")
            }
        } catch (e: NetworkError) {
            C_2.j()
            viewModel.setLoading(false)
            // A network error sets no result and does not navigate; the screen switches to its
            // resending state instead.
            viewModel.setResending(true)

        } catch (e: RemoteFailureError) {
            C_2.j()
            viewModel.setLoading(false)
            viewModel.showLoading()
            viewModel.setResult(TooManyRequestErrorType.INSTANCE)

        } catch (e: ParseFailureError) {
            C_2.j()
            viewModel.setLoading(false)
            viewModel.setResult(RequestNewOtpGeneralErrorType.INSTANCE)

        } catch (e: CancellationException) {
            // This branch must stay before the Throwable branch and rethrow, so that coroutine
            // cancellation still propagates; only the loading flag is cleared.
            viewModel.setLoading(false)
            throw e

        } catch (e: Throwable) {
            C_2.j()
            viewModel.setLoading(false)
            viewModel.showLoading()
            // Any other error is left in PendingFlowResult.error for the screen reached after
            // navigating up.
            PendingFlowResult.error = e
            viewModel.navigationHandler.navigateUp()
        }

    }


    private fun handleRedeemResult(futureResult: uistate.Result<*>) {
        // A Failure rethrows its exception so that run's catch chain classifies it; a Success
        // clears loading before its value is cast.
        when (futureResult) {
            is Failure -> throw futureResult.exception
            is Success<*> -> {
                viewModel.setLoading(false)
                val result = futureResult.value as RedeemResult
                // A reference code means another OTP round is needed before the redemption completes
                if (result.isRequireOtpForRedeem && result.otpRefCode.isNotBlank()) {
                    viewModel.setOtpReference(result.otpRefCode)
                    viewModel.resetState()
                    viewModel.countdownJob?.start()
                } else {
                    PendingFlowResult.redeemResult = result
                    viewModel.navigationHandler.navigateUp()
                }
            }
        }
    }

    /**
     * Same flow as handleRedeemResult, but the value must be a RedeemPremiumResult and the final
     * result goes to PendingFlowResult.premiumResult.
     */
    private fun handlePremiumResult(futureResult: uistate.Result<*>) {
        when (futureResult) {
            is Failure -> throw futureResult.exception
            is Success<*> -> {
                viewModel.setLoading(false)
                val result = futureResult.value as RedeemPremiumResult
                if (result.requireOtpForRedeem && result.otpRefCode.isNotBlank()) {
                    viewModel.setOtpReference(result.otpRefCode)
                    viewModel.resetState()
                    viewModel.countdownJob?.start()
                } else {
                    PendingFlowResult.premiumResult = result
                    viewModel.navigationHandler.navigateUp()
                }
            }
        }
    }
}
