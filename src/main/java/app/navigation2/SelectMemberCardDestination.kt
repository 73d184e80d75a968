/*
 * Builds the select-member-card route URL from a SelectMemberCardRoute holding data, with its
 * non-null fields turned into query parameters.
 */
package app.navigation2

import com.galrifen.android.core.navigator.SelectMemberCardRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import uistate.EntryFormatter
import uistate.StationTypeToken

data object SelectMemberCardDestination :
    Destination("select-member-card", 0) {

    fun buildUrl(
        data: String?
    ): String {
        val bundleObject =
            SelectMemberCardRoute(data = data)
        val baseUrl = routePath()
        val gson =
            Gson()
                .toJson(bundleObject)
        val gsonBuilder =
            GsonBuilder()
        // LONG_OR_DOUBLE affects only numeric fields: an integral value such as 3 is parsed back
        // as Long 3 instead of Double 3.0 before formatting.
        gsonBuilder.setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
        val queryParamsString =
                gsonBuilder
                    .create()
                    .fromJson<HashMap<String, Any?>>(
                        gson,
                        StationTypeToken().type,
                    ).entries
                .joinToString("&", transform = EntryFormatter)
        // The bare route path is returned when the joined string is empty, such as when data is
        // null and no other field is set.
        return if (queryParamsString.length > 0) {
            "$baseUrl?$queryParamsString"
        } else {
            baseUrl
        }
    }
}
