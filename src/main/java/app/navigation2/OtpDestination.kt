/*
 * Builds the OTP destination's URL. Gson writes an OtpRoute holding data to JSON, the JSON is
 * parsed back into a map, and the map's entries are appended to path() as encoded query
 * parameters.
 */
package app.navigation2

import android.net.Uri
import com.galrifen.android.core.navigator.OtpRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

public data object OtpDestination : Destination("otp", 0) {
    public fun buildUrl(data: String?): String {
        val route = OtpRoute(data)
        val basePath = path()
        val jsonString = Gson().toJson(route)
        val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
        val type = object : TypeToken<Map<String, Any?>>() {}.type

        // Flatten the route's JSON fields into a query string
        val params = gson.fromJson<Map<String, Any?>>(jsonString, type)
            .entries
            .joinToString("&") { entry ->
                "${entry.key}=${Uri.encode(entry.value.toString())}"
            }

        // Gson omits null fields by default, so a null data adds no entry. With no entries at all,
        // path() is returned without a ?.
        return if (params.isNotEmpty()) "$basePath?$params" else basePath
    }
}
