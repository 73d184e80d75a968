/*
 * Event type that carries the name of a chosen recent search.
 */
package app.search

data class SelectRecentSearch(val name: String) : SearchEvent()
