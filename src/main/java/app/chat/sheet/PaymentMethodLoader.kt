/*
 * Fetches a list through the view model's listLoader and publishes the outcome to its state. State
 * is reset to EmptyState first. It then becomes CategoryUiState with the data on success, or
 * LoadingState carrying the error on failure. Invoking the object as a scope function just calls
 * load and ignores the scope.
 */
package app.chat.sheet

import uistate.EmptyState
import uistate.Failure
import uistate.LoadingState
import uistate.Success
import uistate.CategoryUiState
import kotlinx.coroutines.CoroutineScope

class PaymentMethodLoader(private val viewModel: ChatSheetViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        viewModel.state.value = EmptyState
        val result = viewModel.listLoader.fetchList()
        when (result) {
            is Failure -> {
                val cause = result.error
                viewModel.state.value = LoadingState(cause)
            }

            is Success -> {
                viewModel.state.value = CategoryUiState(result.data)
            }
        }
    }
}
