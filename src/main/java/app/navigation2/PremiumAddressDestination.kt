/*
 * Builds the URL for the premium redemption address destination. A PremiumAddressRoute for
 * memberLocationId goes through Gson to JSON and back to a map. The map's entries, each rendered
 * by EntryFormatter, become &-joined query parameters after baseUrl(). All instances are equal to
 * one another.
 */
package app.navigation2

import uistate.EntryFormatter
import com.galrifen.android.core.navigator.PremiumAddressRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

class PremiumAddressDestination(route: String, index: Int) : Destination(route, index) {

  fun buildUrl(memberLocationId: String?): String {
    val deepLinkRoute = PremiumAddressRoute(memberLocationId)
    val baseUrl = baseUrl()
    // Gson's default configuration skips fields that hold null, so such fields produce no query
    // parameter.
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
    // With no parameters, the URL has no ?.
    return if (queryParam.isNotEmpty()) "$baseUrl?$queryParam" else baseUrl
  }
  override fun toString(): String {
    return "PremiumAddressDestination"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PremiumAddressDestination) return false
    return true
  }

  override fun hashCode(): Int {
    return -1507105799
  }

  companion object {
    val PREMIUM_ADDRESS = PremiumAddressDestination(route = "member-reward/premium-redemption/address", index = 15)
  }
}
