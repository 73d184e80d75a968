/*
 * Applies the default zoom, centres the map on a fetched location if there is one, then marks the
 * map ready.
 */
package app.bottomsheet

import app.map2.CenterPositionUpdate

private suspend fun StationMapViewModel.loadDestinationStation() {
    mapViewModel.configuration.value =
        mapViewModel.configuration.value.withDefaultZoom(
            defaultZoomLevel,
        )
    fetchLocation()?.let {
        mapViewModel.pendingSelection.value = CenterPositionUpdate(it)
    }
    // This is set even when no location was found.
    isMapReady = true
}
