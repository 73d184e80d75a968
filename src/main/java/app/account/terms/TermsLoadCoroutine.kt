/*
 * Sends the given consent to the updater while the loading flag is raised. It then clears the need
 * for acceptance on success, or passes the failure into the view model.
 */
package app.account.terms

import app.consent2.ConsentEntity
import app.error.NetworkError
import kotlinx.coroutines.CoroutineScope

class TermsLoadCoroutine(private val viewModel: TermsViewModel, private val params: ConsentEntity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = true
        val result = viewModel.consentUpdater.updateConsent(params)
        viewModel.isLoading.value = false

        when (result) {
            is uistate.Unit -> viewModel.needsAcceptance.value = false

            is uistate.FailedResult -> {
                val exception = result.exception
                // A network failure raises only the network flag, and any other exception is
                // stored as the error.
                if (exception is NetworkError) {
                    viewModel.networkError.value = true
                } else {
                    viewModel.error.value = exception
                }
            }
        }
    }
}
