package stationmap

/** The row the detail screen shows when the station could not be loaded. */
enum class ViewType : OpenStationDetailEvent {
    EMPTY,
}
