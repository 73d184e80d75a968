/*
 * Builds the URL for the favorite-station destination from a FavoriteStationRoute created with
 * true. Gson turns the route into JSON, which is read back as a map; EntryFormatter renders each
 * entry, and the entries are joined with & into the query string. Equality depends only on the
 * class, so hashCode returns one constant.
 */
package app.navigation2

import uistate.EntryFormatter
import com.galrifen.android.core.navigator.FavoriteStationRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

class FavoriteStationDestination(route: String, index: Int) : Destination(route, index) {

  fun buildUrl(): String {
    val deepLinkRoute = FavoriteStationRoute(true)
    val baseUrl = baseUrl()
    val json = Gson().toJson(deepLinkRoute)
    // LONG_OR_DOUBLE makes Gson read whole JSON numbers back as Long and other numbers as Double,
    // instead of always as Double.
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
    return if (queryParam.isNotEmpty()) "$baseUrl?$queryParam" else baseUrl
  }
  override fun toString(): String {
    return "FavoriteStationDestination"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FavoriteStationDestination) return false
    return true
  }

  override fun hashCode(): Int {
    return -1901202171
  }

  companion object {
    val FAVORITE_STATION = FavoriteStationDestination(route = "favorite-station", index = 11)
  }
}
