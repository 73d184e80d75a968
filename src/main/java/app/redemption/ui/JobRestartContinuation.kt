/*
 * Cancels any running load job, starts a new one from pendingCallback and waits for it to finish.
 */
package app.redemption.ui

internal suspend fun RedemptionDetailViewModel.JobRestartContinuation() {
    loadJob?.cancel()
    loadJob = pendingCallback?.invoke()
    loadJob?.join()
}
