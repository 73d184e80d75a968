package app.bottomsheet

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import ui.CrashReporter

/**
 * The planner's first queued step (LandingStateAction 1, "fetchRoute"): the route between origin and
 * destination, handed to onSearchResult. False when a failure was reported, so the queue stops.
 */
class SafeLoadCoroutine(private val viewModel: StationMapViewModel, continuation: Continuation<*>?) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = try {
        val from = checkNotNull(viewModel.origin).getState()
        val to = checkNotNull(viewModel.destination).getState()
        viewModel.onSearchResult(viewModel.searchRoute(from, to))
        true
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (throwable: Throwable) {
        CrashReporter.flush(throwable)
        viewModel.onError(throwable)
        false
    }
}
