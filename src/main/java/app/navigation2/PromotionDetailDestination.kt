/*
 * Builds the navigation URL for the promotion detail screen. buildUrl wraps the id in a
 * PromotionDetailRoute, serializes it with Gson, parses the JSON back into a string-keyed map, and
 * appends the entries formatted by EntryFormatter to baseRoute(). All instances are equal, and
 * ROUTE is the one used elsewhere.
 */
package app.navigation2

import com.galrifen.android.core.navigator.PromotionDetailRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import uistate.EntryFormatter
import uistate.StationTypeToken

class PromotionDetailDestination(
    route: String,
    argCount: Int,
) : Destination(route, argCount) {
    fun buildUrl(id: String): String {
        val route = PromotionDetailRoute(id)
        val basePath = baseRoute()
        // Gson's default settings skip null fields, so only non-null properties of the route
        // become map entries.
        val jsonObject = Gson().toJson(route)
        val type = StationTypeToken().type
        // Integral numbers come back as Long, such as 5L instead of 5.0, before EntryFormatter
        // formats them.
        val map = GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create()
            .fromJson<Map<String, Any?>>(jsonObject, type)
        val queryString = map.entries.joinToString("&", transform = EntryFormatter)
        // An empty query leaves just the base path, so no dangling "?" is added.
        return if (queryString.isNotEmpty()) {
            "$basePath?$queryString"
        } else basePath
    }

    // Equality depends on the type only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionDetailDestination) return false
        return true
    }

    /**
     * Constant, so it stays consistent with the type-only equals.
     */
    override fun hashCode(): Int = 1198568528

    override fun toString(): String = "PromotionDetailDestination"

    companion object {
        val ROUTE = PromotionDetailDestination("promotion-detail", 14)
    }
}
