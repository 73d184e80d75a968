/*
 * Event type that carries the name of a recent search to delete.
 */
package app.search

data class DeleteRecentSearch(val name: String) : SearchEvent()
