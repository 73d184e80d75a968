package app.place

import station.StationItem

/** A station found along a planned route. */
data class StationHolder(val station: StationItem)
