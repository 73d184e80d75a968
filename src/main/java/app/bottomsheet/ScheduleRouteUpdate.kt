/*
 * Delegates straight to searchStationsAlongRoute with no checks or state changes.
 */
package app.bottomsheet

private suspend fun StationMapViewModel.scheduleRouteUpdate() {
    searchStationsAlongRoute()
}
