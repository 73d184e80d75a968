/*
 * Builds the URL for the coupon redemption detail destination. A CouponDetailRoute for the given
 * id is written to JSON with Gson and read back as a map. The map's entries, each formatted by
 * EntryFormatter and joined with &, become the query string after baseUrl(). Every instance equals
 * every other and hashes to the same constant.
 */
package app.navigation2

import uistate.EntryFormatter
import com.galrifen.android.core.navigator.CouponDetailRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

class CouponDetailDestination(route: String, index: Int) : Destination(route, index) {

  fun buildUrl(id: String): String {
    val deepLinkRoute = CouponDetailRoute(id)
    val baseUrl = baseUrl()
    val json = Gson().toJson(deepLinkRoute)
    val jsonToMap =
      GsonBuilder()
        .setObjectToNumberStrategy(
          ToNumberPolicy.LONG_OR_DOUBLE
        )
        .create()
        .fromJson<Map<String, Any?>>(
          json,
          object : TypeToken<Map<String, Any?>?>() {}.type
        )
    val queryParam = jsonToMap.entries.joinToString(
      separator = "&",
      transform = EntryFormatter
    )
    // With no entries, the base URL is returned without a trailing ?.
    return if (queryParam.isNotEmpty()) "$baseUrl?$queryParam" else baseUrl
  }
  override fun toString(): String {
    return "CouponDetailDestination"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CouponDetailDestination) return false
    return true
  }

  override fun hashCode(): Int {
    return 964821823
  }

  companion object {
    val COUPON_DETAIL = CouponDetailDestination(route = "member-reward/coupon-redemption-detail", index = 15)
  }
}
