/*
 * Loads the redemption list for an optional environment and mirrors the outcome into the view
 * model's loading, data and error flags.
 */
package app.survey

import com.galrifen.android.redemption.domain.usecase.RedemptionListUseCaseImpl
import app.error.NetworkError
import app.ui.screens2.ComposeParcelUtils
import uistate.Result

private class FetchRedemptionAction(private val viewModel: ScreenViewModel, private val environment: String?) {
    suspend operator fun invoke() {
        // Both error flags are cleared first, so after each call at most one of them is true.
        viewModel.hasError.value = false
        viewModel.isNetworkError.value = false
        viewModel.isLoading.value = true
        val source =
            environment?.lowercase()

        // The use case must be a RedemptionListUseCaseImpl, because any other implementation makes
        // this cast throw.
        val inv =
            (viewModel.redemptionUseCase as RedemptionListUseCaseImpl).fetchRedemptionList(
                environmentId = source,
            )
        viewModel.isLoading.value = false

        if (inv is Result.Success) {
            viewModel.redemptionData.value =
                inv.data
        } else {
            if (ComposeParcelUtils.exceptionOrNull(inv) is NetworkError) {
                viewModel.isNetworkError.value = true
            } else {
                viewModel.hasError.value = true
            }
        }
    }
}
