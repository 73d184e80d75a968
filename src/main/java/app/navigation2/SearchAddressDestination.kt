/*
 * Builds the URL for the trip planner address search destination from the isSource and canGoBack
 * flags. A SearchAddressRoute is turned into JSON by Gson and read back as a map. The map's
 * entries, rendered by EntryFormatter, are joined with & after baseUrl(). All instances are equal
 * and share one hash code.
 */
package app.navigation2

import uistate.EntryFormatter
import com.galrifen.android.core.navigator.SearchAddressRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

class SearchAddressDestination(route: String, index: Int) : Destination(route, index) {

  fun buildUrl(
    isSource: Boolean,
    canGoBack: Boolean
  ): String {
    val deepLinkRoute = SearchAddressRoute(isSource, canGoBack)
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
    // If the map is empty, the base URL is returned with no ? appended.
    return if (queryParam.isNotEmpty()) "$baseUrl?$queryParam" else baseUrl
  }
  override fun toString(): String {
    return "SearchAddressDestination"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SearchAddressDestination) return false
    return true
  }

  override fun hashCode(): Int {
    return -1309799663
  }

  companion object {
    val SEARCH_ADDRESS = SearchAddressDestination(route =
        "station-map/trip-planner/search-address", index = 11)
  }
}
