/*
 * Optionally waits 800 ms, then puts a location check and a direction check into the view model's
 * pending actions and drains them. DelayedRouteSetup is a suspend function over a CoroutineScope
 * that runs that sequence on its view model.
 */
package app.bottomsheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

private suspend fun StationMapViewModel.delayedRouteSetup(
    delayIf: Boolean,
    checkCurrentLocationTask: () -> Deferred<Boolean>,
    checkDirectionTask: () -> Deferred<Boolean>,
) {
    if (delayIf) {
        delay(800)
    }

    // Replace any queued tasks with the two new ones.
    if (pendingActions.isNotEmpty()) {
        pendingActions.clear()
    }

    // The location check is queued ahead of the direction check.
    pendingActions.add(checkCurrentLocationTask)
    pendingActions.add(checkDirectionTask)
    drainJobQueue()
}

/** The compiled form that LandingLaunchAction starts: the suspend lambda over [delayedRouteSetup]. */
class DelayedRouteSetup(
    private val delayIf: Boolean,
    private val viewModel: StationMapViewModel,
    private val checkCurrentLocationTask: () -> Deferred<Boolean>,
    private val checkDirectionTask: () -> Deferred<Boolean>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, so the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.delayedRouteSetup(delayIf, checkCurrentLocationTask, checkDirectionTask)
}
