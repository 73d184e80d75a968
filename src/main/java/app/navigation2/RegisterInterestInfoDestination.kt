package app.navigation2

import android.net.Uri
import com.galrifen.android.core.navigator.RegisterInterestInfoRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

/** The deep-link path of the register interests step (RegisterInterestInfoRoute); [buildUrl] puts the route's data after it as a query. */
public data object RegisterInterestInfoDestination : Destination("register-interest-info", 0) {
    public fun buildUrl(data: String?): String {
        val jsonString = Gson().toJson(RegisterInterestInfoRoute(data))
        val type = object : TypeToken<Map<String, Any?>>() {}.type
        val params = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
            .fromJson<Map<String, Any?>>(jsonString, type).entries.joinToString("&") { "${it.key}=${Uri.encode(it.value?.toString())}" }
        return if (params.isNotEmpty()) "${path()}?$params" else path()
    }
}
