package app.account.menu

import app.navigation2.FavoriteStationDestination
import app.navigation2.NavGraph

/**
 * Guests get LoginDestination with FavoriteStationDestination as nextGraph. Every other entry
 * leaves nextGraph null.
 */
data class MenuGraph(
    val destinationGraph: NavGraph?,
    val nextGraph: FavoriteStationDestination?,
)
