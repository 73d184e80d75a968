package stationmap

/**
 * Wraps the tab list so it can sit among other OpenStationDetailEvent entries.
 */
data class StationMapDetailTabForStationEntity (
    val tabs: List<TabItem>
) : OpenStationDetailEvent
