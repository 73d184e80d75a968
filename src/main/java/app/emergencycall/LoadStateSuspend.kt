package app.emergencycall

import uistate.CategoryUiState
import uistate.EmptyState
import uistate.LoadingState
import uistate.Failure
import uistate.Result
import uistate.Success

/**
 * Sets [TnCViewModel.loading] to [EmptyState], fetches with [TnCViewModel.tnCType] and maps [Result.Success] to
 * [CategoryUiState] and [Result.Failure] to [LoadingState].
 */
suspend fun TnCViewModel.loadState() {
    // EmptyState first, so the screen shows its loader while fetchConsent suspends.
    loading.value = EmptyState

    val tncResult = accountRepository.fetchConsent(tnCType)
    // Failure keeps its error so the retry screen can show it.
    loading.value = when (tncResult) {
        is Success -> CategoryUiState(tncResult.data)
        is Failure -> LoadingState(tncResult.exception)
    }
}
