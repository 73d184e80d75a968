/*
 * Predicate that is true for destinations whose definition id is not yet a key in the navigator's
 * visited map; every variant runs that same test.
 */
package app.navigation5

import app.navigation.NavDestination

internal class UnvisitedDestinationFilter(
    private val navigator: NavBackQueue,
    private val variant: Int
) : (NavDestination) -> Boolean {
    override fun invoke(destination: NavDestination): Boolean {
        return when (variant) {
            0 -> navigator.visited.containsKey(destination.definition.id).not()
            else -> navigator.visited.containsKey(destination.definition.id).not()
        }
    }
}
