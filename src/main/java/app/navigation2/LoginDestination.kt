/*
 * Builds the login destination's URL. Gson writes a LoginRoute to JSON, and the JSON is read back
 * as a map. Each entry is then added to path() as a URI-encoded query parameter.
 */
package app.navigation2

import android.net.Uri
import com.galrifen.android.core.navigator.LoginRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

public data object LoginDestination : Destination("login", 0) {
    public fun buildUrl(
        fromScreen: String = "",
        isQuickSignIn: Boolean = false,
        data: String? = null,
    ): String {
        // The route's second argument keeps its default value
        val route = LoginRoute(fromScreen, isFromNotification = isQuickSignIn, prefillPhoneNumber = data)
        val basePath = path()
        val jsonString = Gson().toJson(route)
        // LONG_OR_DOUBLE reads whole numbers back as Long, so 3 prints as "3", not "3.0".
        val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
        val type = object : TypeToken<Map<String, Any?>>() {}.type

        // Flatten the route's JSON fields into a query string
        val params = gson.fromJson<Map<String, Any?>>(jsonString, type)
            .entries
            .joinToString("&") { entry ->
                "${entry.key}=${Uri.encode(entry.value.toString())}"
            }

        return if (params.isNotEmpty()) "$basePath?$params" else basePath
    }
}
