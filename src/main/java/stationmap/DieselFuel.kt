/*
 * Diesel view type carrying only an icon, listed among station energy types.
 */
package stationmap

data class Diesel(
    val icon :String
) : OpenStationDetailEvent.ViewType
