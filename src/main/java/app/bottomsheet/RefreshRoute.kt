/*
 * Drains the pending job queue without adding new tasks first.
 */
package app.bottomsheet

private suspend fun StationMapViewModel.refreshRoute() {
    drainJobQueue()
}
