package app.reward.ui

/** A row of the near-by store list: the stores so far, the loading row that fetches the next page, or an error with its retry. */
abstract class StationMapUiState

/** The loading row at the end of the list while more pages follow. */
object OilPriceContinuation : StationMapUiState()
