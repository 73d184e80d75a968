/*
 * Suspending wrapper that runs handleCashbackRewardResult on the view model.
 */
package app.dispatch2

internal suspend fun RewardListViewModel.`syncSuspend`() {
    handleCashbackRewardResult()
}
