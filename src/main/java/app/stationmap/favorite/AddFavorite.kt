/*
 * Defines an action that carries a location id and an optional sor value.
 */
package app.stationmap.favorite

data class AddFavorite(
    val locationId: String, val sor: String?
) : PromotionUpdate()
