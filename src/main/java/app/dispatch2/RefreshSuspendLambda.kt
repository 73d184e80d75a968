/*
 * Suspend callback that re-fetches reward items through the view model, passing false and ignoring
 * its scope.
 */
package app.dispatch2

import kotlinx.coroutines.CoroutineScope

class RefreshSuspendLambda(
    private val viewModel: RewardListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchRewardItems(false)
    }
}
