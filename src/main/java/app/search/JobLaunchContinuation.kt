/*
 * Launches the current-location handler for the event and stores its Job in the view model's job
 * field. It then suspends until that handler completes.
 */
package app.search

import kotlinx.coroutines.CoroutineStart

internal suspend fun StationMapViewModel.JobLaunchContinuation(
    event: SearchEvent
) {
    val launched = this@JobLaunchContinuation.launch(CoroutineStart.DEFAULT) {
        HandleSearchAddressResultCoroutine(this@JobLaunchContinuation, event).invoke(this)
    }
    job = launched
    launched.join()
}
