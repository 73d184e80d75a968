/*
 * Navigation state carrying the next page from the last load, wrapped as a one-shot event.
 */
package app.challenge4

import uistate.OneShotEvent

data class NextPage(val nextPage: OneShotEvent) : NavigationState()
