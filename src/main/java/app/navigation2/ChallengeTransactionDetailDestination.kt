/*
 * Builds the URL for the challenge transaction detail screen from a nullable id and a flag. Both
 * go into a ChallengeTransactionDetailRoute, which Gson turns into JSON and then back into a
 * string-keyed map. The map's entries, each formatted by EntryFormatter and joined with "&",
 * follow baseRoute() after a "?".
 */
package app.navigation2

import com.galrifen.android.core.navigator.ChallengeTransactionDetailRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import uistate.EntryFormatter
import uistate.StationTypeToken

class ChallengeTransactionDetailDestination(
    route: String,
    argCount: Int,
) : Destination(route, argCount) {
    fun buildUrl(id: String?, flag: Boolean): String {
        val route = ChallengeTransactionDetailRoute(id, flag)
        val basePath = baseRoute()
        // The flag is a non-null Boolean, so it is written even when false, while a null id is
        // dropped by Gson's default settings.
        val jsonObject = Gson().toJson(route)
        val type = StationTypeToken().type
        // LONG_OR_DOUBLE keeps any integral number as a Long when the JSON is read back into
        // untyped map values.
        val map = GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create()
            .fromJson<Map<String, Any?>>(jsonObject, type)
        val queryString = map.entries.joinToString("&", transform = EntryFormatter)
        // When no entries survive, the result is the base path alone, with no empty "?" suffix.
        return if (queryString.isNotEmpty()) {
            "$basePath?$queryString"
        } else basePath
    }

    // Equality depends on the type only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeTransactionDetailDestination) return false
        return true
    }

    /**
     * A constant hash agrees with equals, which returns true for any two instances of this type.
     */
    override fun hashCode(): Int = -359242612

    override fun toString(): String = "ChallengeTransactionDetailDestination"

    companion object {
        val ROUTE = ChallengeTransactionDetailDestination("challenge-transaction-detail", 1)
    }
}
