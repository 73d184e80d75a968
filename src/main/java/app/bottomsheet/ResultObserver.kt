package app.bottomsheet

/** A tap on the station map's result sheet: a station, a quick filter, or open-map-to-destination. */
sealed class ResultObserver
