/*
 * Resolves a selected address to coordinates, posts the named place back under a source or
 * destination result key and navigates up. When no coordinates come back, it raises resultState
 * instead.
 */
package app.search

import app.location.SpecificLocation
import app.ui.components2.OnceFlag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StationMapViewModel.SearchAddressContinuation(
    request: SearchEvent
) {
    // Any event other than SelectSpecificAddress would throw here. onUpdate only routes that type
    // to this function.
    val address = request as SelectSpecificAddress
    val locationResult = session {
        SearchLocationContinuation(address.placeInfo)
    }

    locationResult?.let { spec ->
        val navHack = navigator
        val key = when (address.isSourceAddress) {
            true -> "KEY_SEARCH_ADDRESS_RESULT_FOR_SRC"
            else -> "KEY_SEARCH_ADDRESS_RESULT_FOR_DEST"
        }
        val location = SpecificLocation(address.placeInfo.name, spec)
        // The navigator's saved-state results and back stack take the main thread (the view model runs on IO).
        withContext(Dispatchers.Main) {
            navHack.postResult(location, key)
            navHack.navigateUp()
        }
    } ?: run {
        // A null result, whether from a network error or any other failure, sets a fresh
        // OnceFlag(true) for the UI.
        resultState.value = OnceFlag(true)
    }
}
