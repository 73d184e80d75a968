package app.point2

import app.error.NetworkError
import app.session.SessionViewModel
import uistate.Failure
import uistate.Success

/**
 * Fetches the redirect URL and builds the access link from the portal URL.
 */
internal suspend fun PointPayStatusLoader(viewModel: PointExchangeViewModel) {
    viewModel.isLoading.value = false
    viewModel.hasPendingPayment.value = false
    viewModel.isError.value = false
    // Offline is true only while the fetch is pending and is cleared right after it.
    viewModel.isOffline.value = true

    val result = viewModel.useCase.repository.fetchRedirectUrl()
    viewModel.isOffline.value = false
    if (result is Success) {
        viewModel.getRedirectUrl().value = result.value as String
        viewModel.accessLink.value = viewModel.portalUrl.value + viewModel.getRedirectUrl().value
        viewModel.isLoading.value = true
    } else {
        val error = (result as? Failure)?.error
        // Network failures set the error flag; other failures mark a pending payment.
        if (error is NetworkError) {
            viewModel.isError.value = true
        } else {
            viewModel.hasPendingPayment.value = true
        }
    }
}

/** Starts [PointPayStatusLoader] on the view model's scope (the Java view model's start and retry). */
fun launchPointPayStatusLoader(viewModel: PointExchangeViewModel) = SessionViewModel.launchDefault(viewModel) { PointPayStatusLoader(viewModel) }
