/*
 * Runs one app-terms consent fetch and writes the outcome into the states of TermsViewModel.
 * isSubmitting is true only while fetchConsent runs. On success the entity is stored and
 * needsReaccept may be raised; on failure a NetworkError sets isChecking and any other throwable
 * goes to error.
 */
package app.launch

import app.consent.ConsentRepositoryImpl
import com.galrifen.android.account.domain.usecase.termandcondition.TnCType
import app.error.NetworkError
import app.prefs.readBoolean
import app.ui.screens2.exceptionOrNull
import uistate.Success

internal class TermsAcceptanceCheck(private val viewModel: TermsViewModel) {
    suspend fun execute() {
        // A request already in flight, or a result already held, makes the call return at once, so
        // repeated calls fetch once.
        if (viewModel.isSubmitting.value || viewModel.acceptedResult.value != null) return
        viewModel.isChecking.value = false
        viewModel.isSubmitting.value = true
        viewModel.error.value = null
        val result = viewModel.termsRepository.fetchConsent(TnCType.APP_TNC)
        viewModel.isSubmitting.value = false
        when (result) {
            is Success -> {
                viewModel.acceptedResult.value = result.data
                // Only the first purpose's version is used; an empty purposes list gives null and
                // skips the comparison.
                val newVersion = viewModel.acceptedResult.value?.let { it.purposes.firstOrNull() }?.version
                if (newVersion != null) {
                    val cache = (viewModel.termsRepository as ConsentRepositoryImpl).remoteStore
                    // Only compared once a terms version has been stored.
                    val storedVersion = cache.getStore()
                        .getString("ACCEPT_TERMS_CONS" + "_VERSION", null)
                    // For example, with a stored version and newVersion 3,
                    // readBoolean("ACCEPT_TERMS_CONS", "3") returning false or null raises the
                    // flag. Nothing here ever clears it.
                    if (storedVersion != null && cache.readBoolean("ACCEPT_TERMS_CONS", newVersion.toString()) != true) {
                        viewModel.needsReaccept.value = true
                    }
                }
            }

            else -> {
                val throwable = result.exceptionOrNull()
                // A NetworkError leaves error null, as it was cleared before the fetch.
                if (throwable is NetworkError) {
                    viewModel.isChecking.value = true
                } else {
                    viewModel.error.value = throwable
                }
            }
        }
    }
}
