/*
 * Runs the address selection in a launched job, keeps that job in job, and waits for it before
 * returning.
 */
package app.search

import kotlinx.coroutines.CoroutineStart

internal suspend fun StationMapViewModel.SearchAddressLaunchContinuation(
    request: SearchEvent
) {
    val launched = this@SearchAddressLaunchContinuation.launch(CoroutineStart.DEFAULT) {
        SearchAddressContinuation(request)
    }
    job = launched
    launched.join()
}
