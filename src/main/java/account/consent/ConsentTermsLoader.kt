/*
 * Loads the consent purposes for one consent type into the view model's observable state. Terms
 * consent is fetched from the repository with a fixed type, and every other type goes through the
 * first-consent fetcher. The loading flag is set around the fetch. A failed result or an empty
 * purpose list sets noConsent instead of publishing pairs.
 */
package account.consent

import com.galrifen.android.account.domain.usecase.termandcondition.TnCType
import com.galrifen.android.account.presentation.register.ConsentType
import uistate.Success

class ConsentTermsLoader(private val viewModel: ResultObserver,
    private val consentType: ConsentType
) {

    suspend fun load() {
        viewModel.loading.value = true
        val result = if (consentType == ConsentType.TERMS) {
            viewModel.consentRepository.fetchConsent(TnCType.BCP_TNC)
        } else {
            viewModel.firstConsentFetcher.fetchFirstConsent()
        }
        viewModel.loading.value = false
        when (result) {
            is Success -> {
                val consent = result.data
                if (consent.purposes.isEmpty()) {
                    viewModel.noConsent.value = true
                } else {
                    viewModel.consentPairs.value = Pair(consentType, consent.purposes)
                }
            }
            else -> {
                viewModel.noConsent.value = true
            }
        }
    }
}
