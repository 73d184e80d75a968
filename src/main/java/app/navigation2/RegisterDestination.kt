/*
 * Builds the register destination's URL from a RegisterRoute holding data. Gson writes the route
 * to JSON and reads it back as a map, and each entry is appended to path() as key=value.
 */
package app.navigation2

import com.galrifen.android.core.navigator.RegisterRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

public data object RegisterDestination : Destination("register", 0) {
    public fun buildUrl(data: String): String {
        val route = RegisterRoute(data)
        val basePath = path()
        val jsonString = Gson().toJson(route)
        // LONG_OR_DOUBLE keeps whole numbers as Long when read back, so they print without a
        // trailing .0.
        val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
        val type = object : TypeToken<Map<String, Any?>>() {}.type

        // Flatten the route's JSON fields into a query string
        val params = gson.fromJson<Map<String, Any?>>(jsonString, type)
            .entries
            .joinToString("&") { entry ->
                "${entry.key}=${entry.value}"
            }

        return if (params.isNotEmpty()) "$basePath?$params" else basePath
    }
}
