package app.navigation2

/** A My Tree screen: a destination given by its route only. */
open class TreeDestination(route: String) : Destination(route, 0)
