/*
 * Builds the navigation URL for the challenge list screen from an optional id. buildUrl wraps the
 * id in a ChallengeRoute with a fixed false second argument, sends it through Gson to JSON and
 * back into a map, and joins the entries formatted by EntryFormatter with "&" after baseRoute().
 * Equality and hashing depend only on the type.
 */
package app.navigation2

import com.galrifen.android.core.navigator.ChallengeRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import uistate.EntryFormatter
import uistate.StationTypeToken

class ChallengeListDestination(
    route: String,
    argCount: Int,
) : Destination(route, argCount) {
    /**
     * Called with no argument, the id is null, and Gson's default null handling leaves it out of
     * the JSON, so no entry for it reaches the query.
     */
    fun buildUrl(id: String? = null): String {
        val challengeList = ChallengeRoute(id, false)
        val route = baseRoute()
        val jsonObject = Gson().toJson(challengeList)
        val type = StationTypeToken().type
        val map = GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create()
            .fromJson<Map<String, Any?>>(jsonObject, type)
        // Each map entry becomes one query segment through EntryFormatter, so two entries give
        // "<first>&<second>".
        val queryString = map.entries.joinToString("&", transform = EntryFormatter)
        return if (queryString.isNotEmpty()) {
            "$route?$queryString"
        } else route
    }

    // Equality depends on the type only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeListDestination) return false
        return true
    }

    /**
     * A fixed value matches equals, which treats every instance of this type as the same.
     */
    override fun hashCode(): Int = 1806142115

    override fun toString(): String = "ChallengeListDestination"

    companion object {
        val ROUTE = ChallengeListDestination("challenge-list", 1)
    }
}
