/*
 * Builds the URL for the privilege redemption detail destination from id and partnerName. A
 * PrivilegeDetailRoute is round-tripped through Gson JSON into a map, and the map's
 * EntryFormatter-rendered entries are joined with & as the query after baseUrl(). Each instance
 * equals every other, consistent with the constant hashCode.
 */
package app.navigation2

import uistate.EntryFormatter
import com.galrifen.android.core.navigator.PrivilegeDetailRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

class PrivilegeDetailDestination(route: String, index: Int) : Destination(route, index) {

  fun buildUrl(id: String, partnerName: String?): String {
    val deepLinkRoute = PrivilegeDetailRoute(id, partnerName)
    val baseUrl = baseUrl()
    val json = Gson().toJson(deepLinkRoute)
    // A new Gson is built on each call. LONG_OR_DOUBLE keeps whole numbers as Long rather than
    // Double when the JSON is parsed back.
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
    return "PrivilegeDetailDestination"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PrivilegeDetailDestination) return false
    return true
  }

  override fun hashCode(): Int {
    return 1699196804
  }

  companion object {
    val PRIVILEGE_DETAIL = PrivilegeDetailDestination(route =
        "member-reward/privilege-redemption-detail", index = 15)
  }
}
