/*
 * Builds the navigation URL for the coupon detail screen by turning a MyCouponDetailRoute into
 * query parameters that are appended to the route path.
 */
package app.navigation2

import com.galrifen.android.core.navigator.MyCouponDetailRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

data object MyCouponDetailDestination : Destination("member-reward/my-coupon-detail", 6) {
    fun toUrl(redemptionId: String, redemptionTypeValue: Boolean): String {
        val couponRoute = MyCouponDetailRoute(
            id = redemptionId,
            isOpenFromRewardHistory = redemptionTypeValue
        )
        val base = route
        // Keys are the names Gson writes for the route's fields, and Gson leaves null fields out
        // of this JSON.
        val json = Gson().toJson(couponRoute)
        // Route fields become the query string, numbers kept as Long where possible.
        val params: Map<String, Any?> = GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create()
            .fromJson(json, object : TypeToken<Map<String, Any?>>() {}.type)
        val query = params.entries.joinToString("&") { (key, value) -> "$key=$value" }
        // When there are no parameters, the bare route is returned without a trailing "?".
        return if (query.length > 0) base + "?" + query else base
    }
}
