/*
 * Pushes every value from loadingFlow into setUiState while the flow keeps emitting.
 */
package app.manage.area

internal suspend fun collectFlowCoroutine(viewModel: AreaInfoViewModel) {
    viewModel.loadingFlow.collect { value ->
        viewModel.setUiState(value)
    }
}
