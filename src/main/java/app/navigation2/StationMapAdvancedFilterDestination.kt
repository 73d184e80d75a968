/*
 * Builds the URL for the advanced station filter destination by passing keepSelection through a
 * StationMapAdvancedFilterRoute. Gson writes the route as JSON and reads it back as a map. The
 * map's entries, each rendered by EntryFormatter, are joined with & and appended to baseUrl()
 * after ?. Equality is by class only, so any two instances are equal and hashCode is constant.
 */
package app.navigation2

import uistate.EntryFormatter
import com.galrifen.android.core.navigator.StationMapAdvancedFilterRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

class StationMapAdvancedFilterDestination(route: String, index: Int) : Destination(route, index) {

  fun buildUrl(keepSelection: Boolean): String {
    val deepLinkRoute = StationMapAdvancedFilterRoute(keepSelection)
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
    // An empty map joins to an empty string, so no ? is added below.
    val queryParam = jsonToMap.entries.joinToString(
      separator = "&",
      transform = EntryFormatter
    )
    return if (queryParam.isNotEmpty()) "$baseUrl?$queryParam" else baseUrl
  }
  override fun toString(): String {
    return "StationMapAdvancedFilterDestination"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StationMapAdvancedFilterDestination) return false
    return true
  }

  override fun hashCode(): Int {
    return -1307524195
  }

  companion object {
    val ADVANCED_FILTER_STATION = StationMapAdvancedFilterDestination(route = "advanced-filter-station", index = 11)
  }
}
