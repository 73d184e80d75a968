/*
 * Station map UI state item holding the accumulated list of stations.
 */
package app.reward.ui

import stationmap.StationStoreInfoEntity as Station

class StationListItem(
    val items: List<Station>
) : StationMapUiState()
