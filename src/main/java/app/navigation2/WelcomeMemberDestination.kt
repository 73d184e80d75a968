/*
 * Builds the welcome-member route URL from a WelcomeMemberRoute holding data, turning its non-null
 * fields into query parameters.
 */
package app.navigation2

import com.galrifen.android.core.navigator.WelcomeMemberRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import uistate.EntryFormatter
import uistate.StationTypeToken

data object WelcomeMemberDestination :
    Destination("welcome-member", 0) {
    fun buildUrl(
        data: String?,
    ): String {
        val bundleObject =
            WelcomeMemberRoute(

                data = data,
            )
        val baseUrl = routePath()
        val gson =
            Gson()
                .toJson(bundleObject)
        val gsonBuilder =
            GsonBuilder()
        gsonBuilder.setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
        // The JSON is parsed into a HashMap whose entries are passed one by one to EntryFormatter;
        // two entries e1 and e2 become e1&e2 in HashMap iteration order.
        val queryParamsString =
                gsonBuilder
                    .create()
                    .fromJson<HashMap<String, Any?>>(
                        gson,
                        StationTypeToken().type,
                    ).entries
                .joinToString("&", transform = EntryFormatter)
        // Only a non-empty parameter string adds the ? separator, so a route whose fields are all
        // null yields routePath() alone.
        return if (queryParamsString.length > 0) {
            "$baseUrl?$queryParamsString"
        } else {
            baseUrl
        }
    }
}
