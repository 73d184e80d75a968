package app.navigation2

import android.net.Uri
import com.galrifen.android.core.navigator.OtpRegisterRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

/** The deep-link path of the register OTP step (OtpRegisterRoute); [buildUrl] puts the route's data after it as a query. */
public data object OtpRegisterDestination : Destination("otp-register", 0) {
    public fun buildUrl(data: String?): String {
        val jsonString = Gson().toJson(OtpRegisterRoute(data))
        val type = object : TypeToken<Map<String, Any?>>() {}.type
        val params = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
            .fromJson<Map<String, Any?>>(jsonString, type).entries.joinToString("&") { "${it.key}=${Uri.encode("${it.value}")}" }
        return if (params.isNotEmpty()) "${path()}?$params" else path()
    }
}
