/*
 * Gasohol view type carrying only an icon, like Diesel and Other.
 */
package stationmap

data class Gasohol(
    val icon :String
) : OpenStationDetailEvent.ViewType
