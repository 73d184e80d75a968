/*
 * Electric view type with both an icon and a URL, unlike the other fuels.
 */
package stationmap

data class Electric(
    val icon :String,
    val url: String
) : OpenStationDetailEvent.ViewType
