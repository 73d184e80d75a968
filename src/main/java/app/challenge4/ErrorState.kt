/*
 * Navigation state carrying the failure of a load beyond the first page.
 */
package app.challenge4

data class Error(val error: Throwable) : NavigationState()
