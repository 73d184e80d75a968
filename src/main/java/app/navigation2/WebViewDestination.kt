/*
 * Builds the navigation URL for the web view screen from a url and a flag. Both are wrapped in a
 * WebViewRoute, written to JSON with Gson, read back as a string-keyed map, and joined with "&"
 * through EntryFormatter after baseRoute() and a "?". Every instance is equal to every other, and
 * ROUTE is the shared one.
 */
package app.navigation2

import com.galrifen.android.core.navigator.WebViewRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import uistate.EntryFormatter
import uistate.StationTypeToken

class WebViewDestination(
    route: String,
    argCount: Int,
) : Destination(route, argCount) {
    fun buildUrl(url: String, flag: Boolean): String {
        val route = WebViewRoute(url, flag)
        val basePath = baseRoute()
        // The url string reaches the query only through this JSON round trip and EntryFormatter;
        // nothing in this method encodes it.
        val jsonObject = Gson().toJson(route)
        val type = StationTypeToken().type
        // Integral numbers come back as Long rather than Gson's default Double when read into the
        // untyped map.
        val map = GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create()
            .fromJson<Map<String, Any?>>(jsonObject, type)
        val queryString = map.entries.joinToString("&", transform = EntryFormatter)
        // If the map yields no segments, the base path is returned unchanged.
        return if (queryString.isNotEmpty()) {
            "$basePath?$queryString"
        } else basePath
    }

    // Equality depends on the type only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewDestination) return false
        return true
    }

    /**
     * A fixed hash agrees with equals, which is true for any two instances of this type.
     */
    override fun hashCode(): Int = 912140833

    override fun toString(): String = "WebViewDestination"

    companion object {
        val ROUTE = WebViewDestination("web-view", 19)
    }
}
