package stationmap

/**
 * Orders the detail screen's rows: the address, then the tab row or flag, then the stores, then
 * the promotions; rows of one kind keep their order.
 */
object StationListComparator : Comparator<OpenStationDetailEvent> {
    override fun compare(a: OpenStationDetailEvent, b: OpenStationDetailEvent): Int = rank(a).compareTo(rank(b))

    private fun rank(row: OpenStationDetailEvent): Int = when (row) {
        is StationMapDetailAddressEntity -> 0
        is StationMapDetailTabForStationEntity, is StationMapDetailFlagEntity -> 1
        is StationMapDetailStoreEntity -> 2
        else -> 3
    }
}
