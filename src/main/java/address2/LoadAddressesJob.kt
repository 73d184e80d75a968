/*
 * Loads addresses into the view model and publishes the screen state around it. A first load sets
 * EmptyState beforehand, while a refresh raises the saving flag instead. Success sets
 * CategoryUiState, a NetworkError raises the loading flag and sets LoadingState with the error,
 * and any other throwable sets LoadingState without touching that flag.
 */
package address2

import app.error.NetworkError
import com.google.android.gms.measurement.internal.C_2
import kotlin.coroutines.cancellation.CancellationException
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.LoadingState

class LoadAddressesJob(
    private val viewModel: AddressViewModel,
    private val isRefresh: Boolean
) {

    suspend operator fun invoke() {
        try {
            viewModel.setLoading(false)

            if (isRefresh) {
                viewModel.setSaving(true)
            } else {
                viewModel.screenState.value = EmptyState
            }

            viewModel.loadAddresses()
            viewModel.screenState.value = CategoryUiState(Unit)
        } catch (e: NetworkError) {
            C_2.j()
            viewModel.setLoading(true)
            viewModel.screenState.value = LoadingState(e)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the Throwable catch, which would otherwise swallow
            // it and show it as an error.
            throw e
        } catch (e: Throwable) {
            C_2.j()
            viewModel.screenState.value = LoadingState(e)
        } finally {
            // Runs on success, on failure and on cancellation alike, so a refresh always lowers
            // the saving flag it raised.
            if (isRefresh) {
                viewModel.setSaving(false)
            }
        }
    }
}
