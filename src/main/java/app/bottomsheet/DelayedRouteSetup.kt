package app.bottomsheet

import kotlinx.coroutines.delay

private suspend fun StationMapViewModel.delayedRouteSetup(
    delayIf: Boolean,
    checkCurrentLocationTask: MeasurementTask,
    checkDirectionTask: MeasurementTask,
) {
    // Optional 800 ms pause before the location check and then the direction check are queued.
    if (delayIf) {
        delay(800)
    }

    // Replace any queued tasks with the two new ones.
    if (pendingActions.isNotEmpty()) {
        pendingActions.clear()
    }

    pendingActions.add(checkCurrentLocationTask)
    pendingActions.add(checkDirectionTask)
    drainJobQueue()
}
