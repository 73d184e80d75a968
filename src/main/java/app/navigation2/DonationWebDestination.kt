/*
 * Builds the donation-web navigation URL by turning a DonationWebRoute into query parameters
 * appended to the route path.
 */
package app.navigation2

import com.galrifen.android.core.navigator.DonationWebRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import uistate.EntryFormatter
import uistate.StationTypeToken

data object DonationWebDestination : Destination("donation-web",6) {

    fun buildUrl(
        url: String?,
    ): String {
        val bundleObject = DonationWebRoute(url = url)
        val baseUrl = routePath()
        // Gson omits null fields by default, so a null url adds no entry, and if nothing else is
        // set the result is just the base path.
        val gson =
            Gson()
                .toJson(bundleObject)
        val gsonBuilder =
            GsonBuilder()
        // LONG_OR_DOUBLE makes whole JSON numbers come back as Long, so 1 stays 1 rather than
        // becoming 1.0 before formatting.
        gsonBuilder.setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
        val queryParamsString =
                gsonBuilder
                    .create()
                    .fromJson<HashMap<String, Any?>>(
                        gson,
                        StationTypeToken().type,
                    ).entries
                .joinToString("&", transform = EntryFormatter)
        return if (queryParamsString.length > 0) {
            "$baseUrl?$queryParamsString"
        } else {
            baseUrl
        }
    }

}
