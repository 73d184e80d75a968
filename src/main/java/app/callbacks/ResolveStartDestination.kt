/*
 * If destinationSignal holds, sets and marks the start destination; otherwise, if refreshSignal
 * holds, launches a list reload.
 */
package app.callbacks

internal suspend fun HomeViewModel.resolveStartDestination(destination: String) {
	if (destinationSignal.observeValue()) {
		startDestination.value = destination
		destinationEvent.value = LoadedMarker
	} else if (refreshSignal.observeValue()) {
		launchDefault { loadRefreshableListCoroutine(true) }
	}
}
