/*
 * Builds the URL for the premium redemption detail destination from id and memberLocationId. The
 * PremiumDetailRoute is serialized to JSON by Gson and parsed back into a map with Long-or-Double
 * numbers. The map's entries, formatted by EntryFormatter, are joined with & after baseUrl(). Any
 * two instances are equal.
 */
package app.navigation2

import uistate.EntryFormatter
import com.galrifen.android.core.navigator.PremiumDetailRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

class PremiumDetailDestination(route: String, index: Int) : Destination(route, index) {

  fun buildUrl(id: String, memberLocationId: String?): String {
    val deepLinkRoute = PremiumDetailRoute(id, memberLocationId)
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
    // An empty query string gives the base URL alone. This happens, for example, when every field
    // is null and Gson therefore skips it.
    return if (queryParam.isNotEmpty()) "$baseUrl?$queryParam" else baseUrl
  }
  override fun toString(): String {
    return "PremiumDetailDestination"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PremiumDetailDestination) return false
    return true
  }

  override fun hashCode(): Int {
    return -1993357666
  }

  companion object {
    val PREMIUM_DETAIL = PremiumDetailDestination(route = "member-reward/premium-redemption-detail", index = 15)
  }
}
