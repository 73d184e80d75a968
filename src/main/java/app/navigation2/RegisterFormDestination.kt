/*
 * Builds the register-form URL from a RegisterFormRoute. Gson writes the route to JSON and reads
 * it back as a map. Each entry is then URI-encoded and appended to path() as a query parameter.
 */
package app.navigation2

import android.net.Uri
import com.galrifen.android.core.navigator.RegisterFormRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

public data object RegisterFormDestination : Destination("register-form", 0) {
    public fun buildUrl(data: String?): String {
        val route = RegisterFormRoute(data)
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

        // Gson omits null fields by default, so a null data adds no entry. With no entries, the
        // path is returned with no ?.
        return if (params.isNotEmpty()) "$basePath?$params" else basePath
    }
}
