/*
 * A ResultObserver value carrying a station id string, compared by it.
 */
package app.bottomsheet

data class ClickStationItem(val stationId: String) : ResultObserver()
