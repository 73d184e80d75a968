/*
 * Builds the navigation URL for the challenge detail screen by wrapping the id in a
 * ChallengeDetailRoute, writing it to JSON with Gson, reading that JSON back as a string-keyed
 * map, and appending the map's entries to baseRoute() as a query string. All instances compare
 * equal, and ROUTE is the shared instance.
 */
package app.navigation2

import com.galrifen.android.core.navigator.ChallengeDetailRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import uistate.EntryFormatter
import uistate.StationTypeToken

class ChallengeDetailDestination(
    route: String,
    argCount: Int,
) : Destination(route, argCount) {
    fun buildUrl(id: String): String {
        val challengeDetailRoute = ChallengeDetailRoute(id)
        val route = baseRoute()
        // Gson with default settings leaves null fields out, so a null property never reaches the
        // map or the query.
        val jsonObject = Gson().toJson(challengeDetailRoute)
        val type = StationTypeToken().type
        // LONG_OR_DOUBLE reads a whole number as a Long, for example 3L rather than Gson's default
        // 3.0.
        val map = GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create()
            .fromJson<Map<String, Any?>>(jsonObject, type)
        val queryString = map.entries.joinToString("&", transform = EntryFormatter)
        // An empty map gives an empty query string, and the bare base route is returned with no
        // trailing "?".
        return if (queryString.isNotEmpty()) {
            "$route?$queryString"
        } else route
    }

    // Equality depends on the type only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeDetailDestination) return false
        return true
    }

    /**
     * A fixed value keeps hashCode consistent with equals, since every instance of this type is
     * equal.
     */
    override fun hashCode(): Int = -1984353200

    override fun toString(): String = "ChallengeDetailDestination"

    companion object {
        val ROUTE = ChallengeDetailDestination("challenge-detail", 1)
    }
}
