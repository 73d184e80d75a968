/*
 * Builds the register-success route URL from a RegisterSuccessRoute holding data, flattening the
 * route into query parameters.
 */
package app.navigation2

import com.galrifen.android.core.navigator.RegisterSuccessRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import uistate.EntryFormatter
import uistate.StationTypeToken

data object RegisterSuccessDestination :
    Destination("register-success", 0) {

    fun buildUrl(
        data: String?
    ): String {
        val bundleObject =
            RegisterSuccessRoute(

                data = data,
            )
        val baseUrl = routePath()
        // Gson and the builder are created fresh on every call; the JSON text from toJson is the
        // only thing passed to the second parse.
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
        // With data null and no other non-null fields, the map is empty and the result is exactly
        // routePath().
        return if (queryParamsString.length > 0) {
            "$baseUrl?$queryParamsString"
        } else {
            baseUrl
        }
    }
}
