/*
 * Suspending wrapper that runs handlePrivilegeRewardResult on the reward list view model.
 */
package app.dispatch2

internal suspend fun RewardListViewModel.`refreshSuspend`() {
    handlePrivilegeRewardResult()
}
