/*
 * Event type that carries the search text the user submitted.
 */
package app.search

data class SubmitSearchText(val text: String) : SearchEvent()
