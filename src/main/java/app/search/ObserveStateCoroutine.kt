package app.search

import kotlinx.coroutines.CoroutineScope

/**
 * Passes every value from updates to onUpdate, in the order they are emitted.
 */
class ObserveStateCoroutine(
    private val viewModel: StationMapViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flow never completes; collection lasts as long as the scope.
        viewModel.updates.collect { value -> viewModel.onUpdate(value) }
    }
}
