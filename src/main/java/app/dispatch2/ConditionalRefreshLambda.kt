package app.dispatch2

import coroutine.CoroutineScopeHolder

class ConditionalRefreshLambda(
    private val viewModel: RewardListViewModel,
) : suspend (CoroutineScopeHolder) -> Unit {
    override suspend fun invoke(scope: CoroutineScopeHolder) {
        // Refreshes the tier only once user points exist and the tier flag is set.
        if (viewModel.userPointsState.value != null && viewModel.tierFeatureFlag.value) {
            viewModel.tierRepository.refreshTier(false)
        }
    }
}
