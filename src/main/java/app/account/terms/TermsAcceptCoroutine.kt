/*
 * Fetches the BCP terms consent through the view model's repository. It writes the busy flag, the
 * consent, the need for acceptance and any failure back into that view model's state.
 */
package app.account.terms

import app.error.NetworkError
import com.galrifen.android.account.domain.usecase.termandcondition.TnCType
import kotlinx.coroutines.CoroutineScope

class TermsAcceptCoroutine(private val viewModel: TermsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Skips the fetch while one is running or once a consent is stored, so a repeated call
        // does nothing.
        if (viewModel.isAccepting.value || viewModel.consent.value != null) return
        viewModel.networkError.value = false
        viewModel.isAccepting.value = true
        val result =
            viewModel.consentRepository.fetchConsent(TnCType.BCP_TNC)
        viewModel.isAccepting.value = false
        when (result) {
            is uistate.Success -> {
                viewModel.consent.value = result.data
                val purpose = viewModel.consent.value?.purposes?.lastOrNull()
                // Only the last purpose is compared. With no purposes both sides are null and
                // equal, so acceptance is not requested.
                if (purpose?.version != purpose?.userAcceptedVersion) viewModel.needsAcceptance.value = true
            }

            else -> {
                val exception = result.exceptionOrNull()
                if (exception is NetworkError) viewModel.networkError.value = true else viewModel.error.value =
                    exception
            }
        }
    }
}
