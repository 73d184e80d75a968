package app.dispatch2

import coroutine.CoroutineScopeHolder

class RefreshSuspendLambda(
    private val viewModel: RewardListViewModel,
) : suspend (CoroutineScopeHolder) -> Unit {
    override suspend fun invoke(scope: CoroutineScopeHolder) {
        // Ignores the scope and refetches reward items with false.
        viewModel.fetchRewardItems(false)
    }
}
