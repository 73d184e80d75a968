package app.reward.ui

import app.station.Station

/**
 * Holds every station loaded so far, across all pages.
 */
class StationListItem(
    val items: List<Station>
) : StationMapUiState()
