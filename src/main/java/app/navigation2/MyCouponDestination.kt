/*
 * Builds the my-coupon route URL, nested under member-reward, from a MyCouponRoute made from data
 * and the constant 1.
 */
package app.navigation2

import com.galrifen.android.core.navigator.MyCouponRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import uistate.EntryFormatter
import uistate.StationTypeToken

data object MyCouponDestination :
    Destination("member-reward/my-coupon",6) {

    fun buildUrl(
        data: String?,
    ): String {
        val bundleObject =  MyCouponRoute(data, 1)
        val baseUrl = routePath()
        val gson =
            Gson()
                .toJson(bundleObject)
        val gsonBuilder =
            GsonBuilder()
        gsonBuilder.setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
        // The route is encoded to JSON and parsed back into a map, turning each non-null field
        // into one name and value entry for EntryFormatter.
        val queryParamsString =
                gsonBuilder
                    .create()
                    .fromJson<HashMap<String, Any?>>(
                        gson,
                        StationTypeToken().type,
                    ).entries
                .joinToString("&", transform = EntryFormatter)
        // An empty map joins to an empty string, which is why the ? is added only when there is
        // text.
        return if (queryParamsString.length > 0) {
            "$baseUrl?$queryParamsString"
        } else {
            baseUrl
        }
    }

}
