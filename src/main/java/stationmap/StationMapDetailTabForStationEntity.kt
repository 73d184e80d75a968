/*
 * Section carrying the list of detail tabs for a station.
 */
package stationmap

import com.galrifen.android.stationmap.presentation.detail.StationMapDetailTab

data class StationMapDetailTabForStationEntity (
    val tabs: List<StationMapDetailTab>
) : OpenStationDetailEvent
