package app.search

/** What the address search screen asks of [StationMapViewModel]. */
sealed class SearchEvent

/** The current location is picked for the starting ([isSourceAddress]) or the destination field. */
data class CurrentLocationClicked(val isSourceAddress: Boolean) : SearchEvent()

/** What the address search shows under its field: recent searches, loading, the places found or an error. */
open class DetailUiState

object ContentState : DetailUiState()

object LoadingUiState : DetailUiState()

object ErrorUiState : DetailUiState()
