package app.navigation2

/**
 * A screen of the navigation graph: [route] is its path below the app's deep-link authority,
 * [group] the graph section it belongs to. The builders of each destination put their arguments
 * after this path as a query.
 */
open class Destination(val route: String, val group: Int) {
    constructor(route: String) : this(route, 0)

    fun route(): String = route
    fun baseRoute(): String = route
    fun path(): String = route
    fun routePath(): String = route
    fun baseUrl(): String = route
}
