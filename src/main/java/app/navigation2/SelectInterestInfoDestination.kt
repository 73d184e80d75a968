/*
 * Builds the select-interest-info route URL from a SelectInterestInfoRoute holding data, appending
 * its non-null fields as query parameters.
 */
package app.navigation2

import com.galrifen.android.core.navigator.SelectInterestInfoRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import uistate.EntryFormatter
import uistate.StationTypeToken

data object SelectInterestInfoDestination :
    Destination("select-interest-info", 0) {

    fun buildUrl(
        data: String?
    ): String {
        val bundleObject =
            SelectInterestInfoRoute(data = data)
        val baseUrl = routePath()
        // Serializing and reparsing yields a map keyed by the route's JSON field names, so
        // parameter names follow whatever names Gson writes for SelectInterestInfoRoute.
        val gson =
            Gson()
                .toJson(bundleObject)
        val gsonBuilder =
            GsonBuilder()
        gsonBuilder.setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
        val queryParamsString =
                gsonBuilder
                    .create()
                    .fromJson<HashMap<String, Any?>>(
                        gson,
                        StationTypeToken().type,
                    ).entries
                .joinToString("&", transform = EntryFormatter)
        // No entries means no ? is appended; otherwise, for example, one entry gives
        // routePath()?entry.
        return if (queryParamsString.length > 0) {
            "$baseUrl?$queryParamsString"
        } else {
            baseUrl
        }
    }
}
