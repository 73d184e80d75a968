/*
 * Catch-all energy view type carrying only an icon string.
 */
package stationmap

data class Other(
    val icon :String
) : OpenStationDetailEvent.ViewType
