/*
 * Centres the map on the fetched location; a null location leaves the map as it is.
 */
package app.bottomsheet

import app.map2.CenterPositionUpdate

private suspend fun StationMapViewModel.loadCurrentLocation() {
    fetchLocation()?.let {
        mapViewModel.pendingSelection.value = CenterPositionUpdate(it)
    }
}
