/*
 * Pairs a row's destination with an optional follow-up destination.
 */
package app.account.menu

import app.navigation2.Destination

data class MenuGraph(
    val destinationGraph: Destination?,
    val nextGraph: Destination?,
)
