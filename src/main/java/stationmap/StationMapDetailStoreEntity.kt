/*
 * Store section listing energy view types, store names and an optional service holder.
 */
package stationmap

import java.util.ArrayList

data class StationMapDetailStoreEntity(
    val energy: ArrayList<OpenStationDetailEvent.ViewType>,
    val store: List<String>,
    val service: ItemListHolder?
) : OpenStationDetailEvent
