/*
 * Navigation event asking the handler to go to this destination.
 */
package app.privacy

import app.navigation2.Destination

data class OnNavigate(
    val destination: Destination
) : NavigationEvent()
