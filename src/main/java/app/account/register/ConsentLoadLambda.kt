/*
 * Loads the purpose list for one consent type from the repository tied to that type, then
 * publishes it: a non-empty list goes to consentsState paired with the type, while an empty list
 * or any non-Success result sets emptyConsentState instead.
 */
package app.account.register

import app.consent2.ConsentEntity
import com.galrifen.android.account.domain.usecase.termandcondition.TnCType
import com.galrifen.android.account.presentation.register.ConsentType
import uistate.Result
import uistate.Success

suspend fun loadConsent(viewModel: RegisterConfirmViewModel, consentType: ConsentType) {
    viewModel.setLoading(true)
    val result: Result = when (consentType) {
        ConsentType.CONSENT -> viewModel.confirmRepository.fetchConsents()
        ConsentType.PRIVACY -> viewModel.interestRepository.fetchFirstConsent()
        ConsentType.TERMS -> viewModel.consentRepository.fetchConsent(TnCType.BCP_TNC)
    }
    // Loading is cleared before the result is examined, so it is reset on every outcome.
    viewModel.setLoading(false)

    when (result) {
        is Success -> {
            // Each of the three repository calls must put a ConsentEntity in Success.data for this
            // cast to hold.
            val entries = (result.data as ConsentEntity).purposes
            if (entries.isEmpty()) {
                viewModel.emptyConsentState.value = true
            } else {
                viewModel.consentsState.value = Pair(consentType, entries)
            }
        }

        else -> viewModel.emptyConsentState.value = true
    }
}
