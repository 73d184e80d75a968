/*
 * Fetches interests with default parameters and maps the result onto confirmState. On success it
 * caches the list in interests and wraps it in CategoryUiState. On failure it resets submitState
 * to IdleState and leaves confirmState as a LoadingState that holds the throwable.
 */
package app.account.register2

import uistate.CategoryUiState
import uistate.Failure
import uistate.IdleState
import uistate.LoadingState
import uistate.Success

internal suspend fun InterestViewModel.loadInterests() {
    confirmState.value = when (val result = repository.requestWithDefaults()) {
        is Success<List<Interest>> -> {
            interests.value = result.value
            CategoryUiState(result.value)
        }
        is Failure<List<Interest>> -> {
            confirmState.value = IdleState
            submitState.value = IdleState
            LoadingState(result.throwable)
        }
    }
}
