package stationmap

/** Stands in the tab row's place for a stand-alone Inthanin; [isEnabled] is the promotion feature flag. */
data class StationMapDetailFlagEntity(
    val isEnabled: Boolean,
) : OpenStationDetailEvent
