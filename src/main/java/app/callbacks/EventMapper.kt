/*
 * Converts one raw UI value into the event or plain value that onResult expects for each kind,
 * then returns Unit. Most kinds wrap the cast argument in an event type. A few pass it through
 * unchanged, transform it, or ignore it. A wrong argument type throws ClassCastException before
 * onResult runs.
 */
package app.callbacks

import com.galrifen.android.home.shared.domain.MenuEntity
import com.galrifen.android.point.presentation.PointPayTabType
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import com.galrifen.android.reward.domain.model.mycoupon.MyCouponTabType
import com.galrifen.android.stationmap.domain.model.filter.StationFilter
import formui.OnCheckedChange
import formui.OnTextInput
import formui.OnTextSubmit
import home.HomeItem
import location.LatLng
import mapdata.MapItem
import mapui.OnLocationChange
import mapui.OnMapItemSelect
import mapui.OnMapToggle
import mapui.OnSearchQuery
import pointui.OnDataReceived
import pointui.OnTabSelect
import pointui.OnVisibilityChange
import redemptiondata.RedemptionFilter
import redemptiondata.RedemptionItem
import redemptionui.OnFilterSelect
import redemptionui.OnItemClick
import redemptionui.OnRecentSearchClick
import redemptionui.OnRedemptionToggle
import redemptionui.OnSearchFilterSelect
import redemptionui.OnSearchSortSelect
import redemptionui.OnSortSelect
import stationmapui.OnFilterChange
import stationmapui.OnLoadingChange

// Maps a UI value to the event for `kind` and passes it to onResult.
class EventMapper(private val onResult: (Any?) -> Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? =
        when (kind) {
            // Kinds 0 and 1 behave the same and forward the action unchanged.
            0, 1 -> { onResult(p0 as HomeMenuActions); Unit }
            2 -> { onResult(HomeMenuActions.OnHomeMenuItemClick(p0 as MenuEntity)); Unit }
            3 -> { onResult(OnHomeItemClick(p0 as HomeItem)); Unit }
            // The argument is ignored; this kind always reports false.
            4 -> { onResult(OnLoadingChange(false)); Unit }
            // The nullable cast lets a null argument through as OnFilterChange(null).
            5 -> { onResult(OnFilterChange(p0 as StationFilter?)); Unit }
            // Kinds 6 and 10 produce the same event, and kind 12 wraps the same filter type in a
            // search event instead.
            6, 10 -> { onResult(OnFilterSelect(p0 as RedemptionFilter)); Unit }
            7 -> { onResult(OnRedemptionToggle(p0 as Boolean)); Unit }
            8 -> { onResult(OnItemClick(p0 as RedemptionItem)); Unit }
            9 -> { onResult(OnSortSelect(p0 as RedemptionSortingMethod)); Unit }
            11 -> { onResult(OnSearchSortSelect(p0 as RedemptionSortingMethod)); Unit }
            12 -> { onResult(OnSearchFilterSelect(p0 as RedemptionFilter)); Unit }
            13 -> { onResult(OnRecentSearchClick(p0 as String)); Unit }
            // The index is shifted by one before forwarding, so 0 becomes 1 and 3 becomes 4.
            14 -> { onResult((p0 as Int) + 1); Unit }
            // Kinds 15 and 28 pass the string as it is, with no event wrapper; kinds 23 and 27 do
            // the same with Booleans.
            15, 28 -> { onResult(p0 as String); Unit }
            16 -> { onResult(OnCheckedChange(p0 as Boolean)); Unit }
            17 -> { onResult(OnTextInput(p0 as String)); Unit }
            18 -> { onResult(OnTextSubmit(p0 as String)); Unit }
            19 -> { onResult(OnMapToggle(p0 as Boolean)); Unit }
            20 -> { onResult(OnMapItemSelect(p0 as MapItem)); Unit }
            21 -> { onResult(OnSearchQuery(p0 as String)); Unit }
            22 -> { onResult(OnLocationChange(p0 as LatLng)); Unit }
            23, 27 -> { onResult(p0 as Boolean); Unit }
            // Only 0 maps to COLLECT_POINT; any other Int, including negatives, maps to POINT_PAY.
            24 -> { if (p0 as Int == 0) onResult(OnTabSelect(PointPayTabType.COLLECT_POINT)) else onResult(OnTabSelect(PointPayTabType.POINT_PAY)); Unit }
            25 -> { onResult(OnVisibilityChange(p0 as Boolean)); Unit }
            26 -> { onResult(OnDataReceived(p0 as String)); Unit }
            else -> { onResult(MyCouponTabType.entries[p0 as Int]); Unit }
        }
}
