package uistate

/** The near-by store list's map state with no store picked. */
object LoadedMarker
