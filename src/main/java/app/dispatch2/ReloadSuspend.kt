/*
 * Suspending wrapper that reloads the reward list view model's rewards.
 */
package app.dispatch2

internal suspend fun RewardListViewModel.`reloadSuspend`() {
    reloadRewards()
}
