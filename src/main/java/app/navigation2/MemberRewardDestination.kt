/*
 * Builds a DeepLinkNavigate for the member-reward route, carrying isMember as the route's
 * jumpToReward query parameter.
 */
package app.navigation2

import com.galrifen.android.core.navigator.MemberRewardRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import uistate.EntryFormatter
import uistate.StationTypeToken

data object MemberRewardDestination :
    Destination("member-reward",6), NavGraph {

    fun buildUrl(
        isMember: Boolean?
    ): DeepLinkNavigate {
        val bundleObject = MemberRewardRoute(jumpToReward = isMember)
        val baseUrl = routePath()
        val gson =
            Gson()
                .toJson(bundleObject)
        val gsonBuilder =
            GsonBuilder()
        gsonBuilder.setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
        // Entries come from a HashMap, so with several fields their order in the query string is
        // not fixed; each is rendered by EntryFormatter and joined with &.
        val queryParamsString =
                gsonBuilder
                    .create()
                    .fromJson<HashMap<String, Any?>>(
                        gson,
                        StationTypeToken().type,
                    ).entries
                .joinToString("&", transform = EntryFormatter)
        // A null isMember is dropped by Gson's default null handling; if that leaves no entries,
        // the link is the bare route path.
        return DeepLinkNavigate(
            if (queryParamsString.length > 0) {
                "$baseUrl?$queryParamsString"
            } else {
                baseUrl
            },
        )
    }
}
