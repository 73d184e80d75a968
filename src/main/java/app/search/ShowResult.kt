/*
 * UI state carrying the list of result items to display.
 */
package app.search

data class ShowResult(val items: List<Any>) : DetailUiState()
