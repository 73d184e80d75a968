package stationmap

/**
 * One row of the station detail screen (address, tabs or flag, stores, promotions);
 * [ViewType] is one icon row of the store entity (fuels and sub-services).
 */
interface OpenStationDetailEvent {
    interface ViewType
}
