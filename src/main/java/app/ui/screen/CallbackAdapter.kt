/*
 * Turns one raw value into the event or value a wrapped callback expects, with a fixed integer
 * kind choosing the conversion. Most kinds cast the value and wrap it in a screen event from the
 * registration, redemption or station-map filter code. A few kinds pass the cast value through
 * unchanged. Kinds 6 and 7 ignore the value and always send false.
 */
package app.ui.screen

import app.account.register.OnConsentCheck
import app.account.register.OnIdNumberChange
import app.account.register.OnPhoneNumberChange
import app.account.register.OnPromotionCheck
import app.account.register.OnTermsAndConsCheck
import app.account.register.RegisterDateEvent
import app.account.register.RegisterEmailEvent
import app.account.register.RegisterFirstNameEvent
import app.account.register.RegisterLastNameEvent
import app.account.register.RegisterNameEvent
import app.callbacks.HomeEvent
import app.redemption.ui.SelectContentTab
import app.redemption.ui.SetNoInternetState
import app.stationmap.favorite.TabSelected
import app.stationmap.filter.ClickEvChargerOption
import app.stationmap.filter.ClickFleetCardOption
import app.stationmap.filter.ClickFuelOption
import app.stationmap.filter.ClickStationServiceOption
import app.stationmap.filter.SetEvChargerMasterFlag
import app.stationmap.filter.SetFuelMasterFlag
import app.stationmap.filter.SetHasInthaninOption
import app.stationmap.filter.SetHasPromotionOption
import com.galrifen.android.redemption.presentation.detail.RedemptionDetailContentTabType
import com.galrifen.android.stationmap.domain.model.filter.FilterOption

/**
 * Each instance is bound to one conversion for its lifetime. A null value, or one whose type does
 * not match the kind, makes the cast throw before the callback runs.
 */
class CallbackAdapter(
    val callback: (Any?) -> Unit,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        0 -> callback(UpdateEmailAction(value as String))
        1 -> callback(SetNoInternetState(value as Boolean))
        // The Int is used as an index into the enum's declaration order, so 0 gives the first
        // entry and an out-of-range index throws.
        2 -> callback(RedemptionDetailContentTabType.entries[value as Int])
        3 -> callback(SelectContentTab(value as RedemptionDetailContentTabType))
        // Kinds 5, 17 and 21 forward the value itself, checked only by the cast.
        4 -> callback(TabSelected(value as Int))
        5 -> callback(value as Int)
        // Kinds 6 and 7 drop the incoming value entirely.
        6 -> callback(false)
        7 -> callback(false)
        8 -> callback(ClickFuelOption(value as FilterOption))
        9 -> callback(SetFuelMasterFlag(value as Boolean))
        10 -> callback(ClickEvChargerOption(value as FilterOption))
        11 -> callback(SetEvChargerMasterFlag(value as Boolean))
        12 -> callback(ClickStationServiceOption(value as FilterOption))
        13 -> callback(SetHasInthaninOption(value as Boolean))
        14 -> callback(SetHasPromotionOption(value as Boolean))
        15 -> callback(ClickFleetCardOption(value as FilterOption))
        // Produces the same event as kind 9.
        16 -> callback(SetFuelMasterFlag(value as Boolean))
        17 -> callback(value as Boolean)
        18 -> callback(OnTermsAndConsCheck(value as Boolean))
        19 -> callback(OnConsentCheck(value as Boolean))
        20 -> callback(OnPromotionCheck(value as Boolean))
        21 -> callback(value as Boolean)
        22 -> callback(RegisterEmailEvent(value as String))
        23 -> callback(RegisterNameEvent(value as String))
        24 -> callback(RegisterDateEvent(value as String))
        25 -> callback(RegisterFirstNameEvent(value as String))
        26 -> callback(RegisterLastNameEvent(value as String))
        27 -> callback(OnIdNumberChange(value as String))
        // Any kind above 28, or a negative one, falls through to the HomeEvent cast.
        28 -> callback(OnPhoneNumberChange(value as String))
        else -> callback(value as HomeEvent)
    }
}
