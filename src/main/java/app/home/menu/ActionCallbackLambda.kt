/*
 * Turns a fixed integer kind into one event or navigation action and passes it to a single
 * callback whenever the instance is called with no arguments. The kind is set at construction, and
 * each call delivers exactly one value to onAction. Navigation kinds wrap a deep link for a
 * destination in NavigateAction, while the other kinds send shared event objects. Several kinds
 * send the same value.
 */
package app.home.menu

import app.callbacks.LoginEvent
import app.callbacks.NavigateAction
import app.callbacks.ProfileEvent
import app.callbacks.RefreshEvent
import app.callbacks.ScanEvent
import app.callbacks.SearchEvent
import app.callbacks.SettingsEvent
import app.callbacks.ShareEvent
import app.navigation2.DeepLinkNavigate
import app.navigation2.MemberRewardDestination
import app.navigation2.MyTreeLandingDestination
import app.navigation2.NavGraph
import app.navigation2.NearByStoreDestination
import app.navigation2.OilPriceDestination
import app.navigation2.PrivilegeRedemptionDestination
import app.redemption.ui2.RecentSearchClearEvent
import app.redemption.ui2.RedemptionFilterEvent
import app.redemption.ui2.RedemptionItemTapEvent
import app.redemption.ui2.RedemptionRetryEvent
import app.redemption.ui2.RedemptionSortEvent

/**
 * Sends the event selected by [kind] to [onAction].
 */
class ActionCallbackLambda(
    private val onAction: (Any) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Any kind outside 0 to 28, including negative values, reaches the else branch and sends
        // RedemptionFilterEvent.
        when (kind) {
            0 -> onAction(HomeMenuEvent)
            1 -> onAction(ProfileEvent)
            2 -> onAction(RefreshEvent)
            3 -> onAction(LoginEvent)
            // Builds the deep link through the destination's own toDeepLink with a null argument,
            // instead of wrapping its route directly as kinds 6, 7, 9 and 16 do.
            4 -> onAction(NavigateAction(PrivilegeRedemptionDestination.toDeepLink(null)))
            5 -> onAction(ShareEvent)
            6 -> onAction(NavigateAction(DeepLinkNavigate(MemberRewardDestination.route)))
            // Kinds 6 and 7 send an equal action, so changing one does not change the other.
            7 -> onAction(NavigateAction(DeepLinkNavigate(MemberRewardDestination.route)))
            8 -> onAction(ScanEvent)
            9 -> onAction(NavigateAction(DeepLinkNavigate(MyTreeLandingDestination.route)))
            10 -> {
                // Reads route through the NavGraph type and passes an explicit null as the second
                // DeepLinkNavigate argument, which kinds 10 and 11 both do.
                val destination: NavGraph = OilPriceDestination
                onAction(NavigateAction(DeepLinkNavigate(destination.route, null)))
            }
            11 -> {
                val destination: NavGraph = OilPriceDestination
                onAction(NavigateAction(DeepLinkNavigate(destination.route, null)))
            }
            12 -> onAction(SearchEvent)
            13 -> onAction(NavigateAction(PrivilegeRedemptionDestination.toDeepLink(null)))
            14 -> onAction(NavigateAction(PrivilegeRedemptionDestination.toDeepLink(null)))
            15 -> onAction(SettingsEvent)
            16 -> onAction(NavigateAction(DeepLinkNavigate(NearByStoreDestination.route)))
            17 -> onAction(RecentSearchClearEvent)
            18 -> onAction(RedemptionItemTapEvent)
            19 -> onAction(RedemptionItemTapEvent)
            20 -> onAction(RedemptionSortEvent)
            21 -> onAction(RecentSearchClearEvent)
            22 -> onAction(RedemptionItemTapEvent)
            23 -> onAction(RedemptionItemTapEvent)
            // onAction accepts Any, so this kind passes a plain Boolean false, and receivers must
            // handle that value alongside the event objects.
            24 -> onAction(false)
            25 -> onAction(RedemptionSortEvent)
            26 -> onAction(RedemptionRetryEvent)
            27 -> onAction(RedemptionSortEvent)
            28 -> onAction(RedemptionSortEvent)
            else -> onAction(RedemptionFilterEvent)
        }
    }
}
