/*
 * Route endpoints with an optional start and a mutable visited flag that starts false.
 */
package app.bottomsheet

import app.map.LatLngEntity

class RoutePoints(
    val start: LatLngEntity?,
    val dest: LatLngEntity,
) {
    var visited: Boolean = false
}
