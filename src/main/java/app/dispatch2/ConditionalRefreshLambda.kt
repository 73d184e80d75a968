/*
 * Suspend callback that refreshes the tier, passing false, only once user points are non-null and
 * the tier feature flag is true.
 */
package app.dispatch2

import kotlinx.coroutines.CoroutineScope

class ConditionalRefreshLambda(
    private val viewModel: RewardListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.userPointsState.value != null && viewModel.tierFeatureFlag.value) {
            viewModel.tierRepository.refreshTier(false)
        }
    }
}
