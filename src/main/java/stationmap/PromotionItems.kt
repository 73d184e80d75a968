package stationmap

/** The promotion list of a station has no promotion. */
object EmptyPromotionItem : OpenStationDetailEvent

/** The promotion list of a station could not be loaded. */
object ErrorPromotionItem : OpenStationDetailEvent
