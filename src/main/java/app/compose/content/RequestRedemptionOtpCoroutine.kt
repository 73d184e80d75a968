/*
 * Submits an entered OTP for a redemption flow and reports the outcome back to the view model. The
 * run method turns loading on and picks a repository call by the type of flowParams. For
 * NonPremium it verifies the OTP; for Premium it verifies and redeems in one call. On success the
 * data is stored in PendingFlowResult before navigating up. Each of the five named error types
 * turns loading off and sets its own view-model state. Cancellation is rethrown so that it still
 * propagates through the coroutine.
 */
package app.compose.content

import app.compose2.PendingFlowResult
import app.errors.ConfigurationError
import app.errors.ServerError
import app.errors.StatusCodeError
import app.errors.TimeoutError
import app.error.NetworkError
import app.redemption.ui.NonPremium
import app.redemption.ui.Premium
import com.galrifen.android.account.presentation.GeneralOtpErrorType
import com.galrifen.android.redemption.domain.usecase.RedemptionRemoteRepository
import com.google.android.gms.measurement.internal.C_2
import uistate.Failure
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

internal class RequestRedemptionOtpCoroutine(
    private val viewModel: RedemptionOtpViewModel,
    private val otpReference: String,
) {
    suspend fun run() {
        viewModel.setLoading(true)
        // isProcessing is cleared before the request starts, whatever the outcome turns out to be.
        viewModel.isProcessing = false

        try {
            val params = viewModel.flowParams
            // If this cast fails, the error is handled by the final Throwable branch like any
            // other unmatched error.
            val useCase = viewModel.useCase as RedemptionRemoteRepository

            if (params is NonPremium) {
                // Failure results are rethrown so that the typed catch blocks below map them to
                // view-model states.
                when (
                    val result = useCase.verifyOtp(params.campaignId, otpReference, viewModel.getOtpReferenceValue())
                ) {
                    is Failure -> throw result.exception
                    is Success -> {
                        PendingFlowResult.redeemResult = result.data
                        viewModel.navigationHandler.navigateUp()
                    }
                }
            } else if (params is Premium) {
                when (
                    val result = useCase.verifyOtpAndRedeem(params.campaignId, params.userAddress, params.displayedAddress, otpReference, params.otpRefCode)
                ) {
                    is Failure -> throw result.exception
                    is Success -> {
                        PendingFlowResult.premiumResult = result.data
                        viewModel.navigationHandler.navigateUp()
                    }
                }
            } else {
                // Non-null params of an unrecognised type throw NoWhenBranchMatchedException,
                // while null params throw the generic message; both end in the Throwable branch.
                throw params?.let { NoWhenBranchMatchedException() }
                    ?: Exception("Invalid params for Redemption OTP Flow")
            }
        } catch (e: NetworkError) {
            C_2.j()
            viewModel.setLoading(false)
            // A network failure switches the screen to the resending state instead of setting an
            // error type.
            viewModel.setResending(true)
        } catch (e: ServerError) {
            C_2.j()
            viewModel.setLoading(false)
            viewModel.setErrorType(GeneralOtpErrorType.INCORRECT)
        } catch (e: StatusCodeError) {
            C_2.j()
            viewModel.setLoading(false)
            viewModel.showLoading()
            // The error's status code is carried into StatusCodeOtpError for the view model to
            // present.
            val statusCode = e.statusCode
            viewModel.setResult(StatusCodeOtpError(statusCode))
        } catch (e: TimeoutError) {
            C_2.j()
            viewModel.setLoading(false)
            viewModel.setErrorType(GeneralOtpErrorType.EXPIRED)
        } catch (e: ConfigurationError) {
            C_2.j()
            viewModel.setLoading(false)
            viewModel.setResult(ConfigurationOtpError)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the Throwable branch
            // below.
            throw e
        } catch (e: Throwable) {
            // Anything unmatched, including invalid params, is passed back through
            // PendingFlowResult.error before leaving the screen.
            C_2.j()
            viewModel.setLoading(false)
            viewModel.showLoading()
            PendingFlowResult.error = e
            viewModel.navigationHandler.navigateUp()
        }
    }
}
