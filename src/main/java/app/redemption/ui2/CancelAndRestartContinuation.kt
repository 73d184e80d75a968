/*
 * Cancels the running search job, stores the job cancelAction returns, then joins it.
 */
package app.redemption.ui2

internal suspend fun cancelAndRestartContinuation(viewModel: RedemptionListViewModel) {
    viewModel.searchJob?.cancel()
    viewModel.searchJob = viewModel.cancelAction?.invoke()
    viewModel.searchJob?.join()
}
