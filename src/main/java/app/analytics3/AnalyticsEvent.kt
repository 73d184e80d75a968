/*
 * Builds analytics events for a shared bundle type. Each secondary constructor fixes one event
 * name and fills the inherited bundle with that event's parameters. Null optional values are left
 * out, and some text values are cut to 100 characters. ScreenView is a separate bundle for the
 * screen view event.
 */
package app.analytics3

import app.deferred.AnalyticsBundle
import app.map.LatLngEntity
import com.galrifen.android.home.analytic.event.MenuClickedSource

class AnalyticsEvent(
    event: String,
) : AnalyticsBundle(event) {

    /**
     * Distance is divided by 1000 before it is stored, so 2500.0 is sent as 2.5. The proxyList
     * count is sent under the duration key.
     */
    constructor(startingLatLng: LatLngEntity, destinationLatLng: LatLngEntity, proxyList: Int, distance: Double, isGetSearchProxy: Boolean, locLat: LatLngEntity) : this("tp_route_no_result_viewed") {
        bundle.apply {
            putString("starting_lat_long", "${startingLatLng.latitude},${startingLatLng.longitude}")
            putString("destination_lat_long", "${destinationLatLng.latitude},${destinationLatLng.longitude}")
            putInt("duration", proxyList)
            putDouble("distance", distance / 1000)
            putBoolean("filter_applied", isGetSearchProxy)
            putString("current_lat_long", "${locLat.latitude},${locLat.longitude}")
        }
    }

    /**
     * Matches the no-result constructor but adds the found station count and a separate duration.
     * Distance is divided by 1000 in the same way.
     */
    constructor(startingLatLng: LatLngEntity, destinationLatLng: LatLngEntity, stationCount: Int, duration: Int, distance: Double, isGetSearchProxy: Boolean, locLat: LatLngEntity) : this("tp_route_result_success") {
        bundle.apply {
            putString("starting_lat_long", "${startingLatLng.latitude},${startingLatLng.longitude}")
            putString("destination_lat_long", "${destinationLatLng.latitude},${destinationLatLng.longitude}")
            putInt("found_station", stationCount)
            putInt("duration", duration)
            putDouble("distance", distance / 1000)
            putBoolean("filter_applied", isGetSearchProxy)
            putString("current_lat_long", "${locLat.latitude},${locLat.longitude}")
        }
    }

    /**
     * A null keyword leaves out search_keyword, while a blank keyword is sent as the text "null".
     * Blank filter strings are skipped and the rest are cut to 100 characters.
     */
    constructor(keyword: String?, quickFilterApplied: String, fullFilterApplied: String, oilTypeApplied: String, currentLatLng: String) : this("station_search_result_viewed") {
        bundle.apply {
            keyword?.let { putString("search_keyword", keyword.ifBlank { "null" }) }
            quickFilterApplied.ifBlank { null }?.let { putString("quick_filter_applied", sanitize(it)) }
            fullFilterApplied.ifBlank { null }?.let { putString("full_filter_applied", sanitize(it)) }
            oilTypeApplied.ifBlank { null }?.let { putString("oil_type_applied", sanitize(it)) }
            putString("current_lat_long", currentLatLng)
        }
    }

    /**
     * Sends only the event name, with no parameters.
     */
    constructor() : this("station_login_popup_viewed")

    // type 22 selects the navbar menu event, any other value the home challenge event
    constructor(challengeName: String, type: Int) : this(if (type == 22) "navbar_menu_clicked" else "home_challenge_clicked") {
        bundle.apply {
            if (type == 22) {
                putString("menu_name", challengeName)
            } else {
                // Only the challenge name is cut to 100 characters; menu_name is sent at full
                // length.
                putString("challenge_name", challengeName.take(100))
            }
        }
    }

    constructor(iconId: String?, iconName: String?, position: Int, source: MenuClickedSource) : this("home_menu_icon_clicked") {
        bundle.apply {
            putString("icon_id", iconId)
            putString("icon_name", iconName)
            // Position is zero-based, so position 0 with a source value of home gives home_1.
            putString("icon_position", "${source.value}_${position + 1}")
        }
    }

    /**
     * Each nullable argument is written only when it is not null, while campaign_name is always
     * written, cut to 100 characters.
     */
    constructor(campaignStatus: Int?, campaignId: String?, campaignName: String, location: String?, promotionName: String?, categoryId: String?) : this(
        "home_earnmore_clicked",
    ) {
        bundle.apply {
            campaignId?.let { putString("campaign_id", it) }
            putString("campaign_name", campaignName.take(100))
            campaignStatus?.let { putInt("campaign_index", it) }
            location?.let { putString("campaign_type", it) }
            promotionName?.let { putString("category_id", it) }
            categoryId?.let { putString("category_name", it) }
        }
    }

    /** A tab's screen view, named by [screenName]. */
    class ScreenView(screenName: String) : AnalyticsBundle("screen_view") {
        init {
            bundle.putString("screen_name", screenName)
        }
    }

    /** A filter list as an analytics value: at most the 100 characters a parameter holds. */
    private fun sanitize(value: String): String = value.take(100)
}
