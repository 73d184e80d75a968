/*
 * Bundles many small UI actions into one callable class: the integer kind picks a branch in
 * invoke, and the two captured values are cast there to whatever that branch needs. The captured
 * objects are read on every call, so MutableState contents are current when the callback runs, not
 * when it was built. Most branches forward an entity or action object to a captured handler lambda
 * and return Unit. Kinds 18, 26, 27 and 28 instead return a sorted map, a Boolean or a Dimension.
 * A kind paired with values of the wrong types fails with ClassCastException only when invoked,
 * never at construction.
 */
package app.ui.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.account.errors.FormState
import app.account.register.OnConfirmErrorDialog
import app.account.register.OnDismissDialog
import app.galrifen.compose.ThaiAlphabetComparator
import app.callbacks.FavoriteMenuViewModel
import app.callbacks.NavigateAction
import app.callbacks.OpenTierInfoDialogImage
import app.compose.flow.RedeemProduct
import app.compose.flow.RedeemViewModel
import app.contact.ContactInfoEntity
import app.density.Dimension
import app.deferred.RouteNavigator
import app.home.menu.DismissAction
import app.home.model.EarnMoreEntity
import app.home.model.HomeBannerEntity
import app.home.model.OfferBannerEntity
import app.home.popup.HomePopupImageContent
import app.mytree.compose.UpdateEmailBottomSheetState
import app.mytree.ui.MyTreeScreens
import app.navigation2.DeepLinkNavigate
import app.navigation2.NavigateDestination
import app.navigation2.NavigationHandler
import app.navigation2.NavigationRoutes
import app.redemption.ui.BonusSuccessDialog
import app.redemption.ui.GoToBirthdayBonusTransactionPage
import app.redemption.ui.HideDialogState
import app.reward.ui.StationMapViewModel
import app.stationmap.filter.FilterGroupState
import app.stationmap.filter.FilteringChoiceState
import app.stationmap.filter.NetworkRetry
import app.stationmap.filter.QuickFilterState
import app.tier.UserTierHomeProgressUiInfo
import app.ui.screens2.shareText
import com.galrifen.android.core.navigator.NavigateType
import com.galrifen.android.core.navigator.OilStationRoute
import com.galrifen.android.home.shared.domain.MenuEntity
import com.galrifen.android.stationmap.domain.model.filter.DistrictEntity
import com.galrifen.android.stationmap.domain.model.filter.FilterStoreInfo
import com.galrifen.android.stationmap.domain.model.filter.ProvinceEntity
import com.google.android.gms.measurement.internal.C_2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import mapstate.LoadedMarker
import news.model.NewsListItemEntity
import stationmap.ElectricFuel
import stationmap.ItemListHolder
import stationmap.StationStoreInfoEntity

/**
 * Shared callback; [kind] selects which action runs with the captured [first] and [second] values.
 */
class SwitchCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Parameters arrive in reverse order and kind is fixed to 28, so SwitchCallback(a, b) stores
     * first = b and second = a, and invoking it yields b.value.value + a.value.value.
     */
    constructor(second: MutableState<Dimension>, first: MutableState<Dimension>) : this(28, first, second)

    /**
     * Generic casts such as MutableState<String> only check the outer type at runtime, so a wrong
     * element type surfaces later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The chosen branch's last expression is the result; side-effect branches end in Unit, and
        // any kind outside 0 to 28, including negatives, falls to else.
        return when (kind) {
            0 -> {
                val menuState = second as MutableState<ProfilePhotoMenuState>
                // Back is handled in two steps: an open menu is closed first, and BackAction
                // reaches the view model only when the menu is already hidden.
                if (menuState.value.shouldShowMenu.value) {
                    menuState.value.shouldShowMenu.value = false
                } else {
                    (first as AccountViewModel).onAction(BackAction)
                }
                Unit
            }
            1 -> {
                // A null activity only skips opening settings; the Boolean state is still reset to
                // false.
                val activity = first as Activity?
                if (activity != null) {
                    MyTreeScreens.openAppSettings(activity)
                }
                (second as MutableState<Boolean>).value = false
                Unit
            }
            2 -> {
                val transactionId = (first as BonusSuccessDialog).transactionId
                val goToBirthdayBonusTransactionPage = GoToBirthdayBonusTransactionPage(transactionId)
                // The hide action is sent before the navigation action, both through the same
                // handler, so the dialog is dismissed first.
                val hideDialogState = HideDialogState(3)
                val onAction = second as (Any?) -> Unit
                onAction(hideDialogState)
                onAction(goToBirthdayBonusTransactionPage)
                Unit
            }
            3 -> {
                // Here first must be a Context and second the text; nothing is returned beyond
                // Unit.
                shareText(first as Context, second as String)
                Unit
            }
            4 -> {
                val routeNavigator = first as RouteNavigator
                val electricFuel = second as ElectricFuel
                // Only IllegalArgumentException from open is printed and swallowed, so invoke
                // still returns Unit; other exception types propagate to the caller.
                try {
                    routeNavigator.open(electricFuel.url)
                } catch (illegalArgumentException: IllegalArgumentException) {
                    illegalArgumentException.printStackTrace()
                }
                Unit
            }
            5 -> {
                val destination = NavigationRoutes.stationMapPreviewImage
                // The item list is serialized to one JSON string that travels as a field of
                // OilStationRoute, so it becomes a single query value.
                val itemsJson = Gson().toJson((second as ItemListHolder).items)
                val oilStationRoute = OilStationRoute(itemsJson)
                val path = destination.route()
                val routeJson = Gson().toJson(oilStationRoute)
                // Flatten the route object into query parameters of the deep link
                val params: Map<String, Any?> = GsonBuilder()
                    .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                    .create()
                    .fromJson(routeJson, object : TypeToken<Map<String, Any?>>() {}.type)
                // Values go in as their toString form, URI-encoded. LONG_OR_DOUBLE parses
                // whole numbers as Long, so a field holding 3 becomes "key=3" rather than
                // "key=3.0".
                val query = params.entries.joinToString("&") { (key, value) -> "${Uri.encode(key)}=${Uri.encode(value.toString())}" }
                // When the route object has no fields, the query is empty and the bare path is
                // used without a trailing question mark.
                val url = if (query.length > 0) "$path?$query" else path
                val deepLinkNavigate = DeepLinkNavigate(url)
                (first as NavigationHandler).dispatch(deepLinkNavigate)
                Unit
            }
            6 -> {
                val updateEmailBottomSheetState = second as UpdateEmailBottomSheetState
                (first as CoroutineScope).launch {
                    updateEmailBottomSheetState.hide()
                }
                Unit
            }
            7 -> {
                // Only the item's id reaches the handler, not the whole entity.
                val id = (second as NewsListItemEntity).id
                (first as (Any?) -> Unit)(id)
                Unit
            }
            8 -> {
                val redeemProduct = second as RedeemProduct
                val infoOrders = redeemProduct.infoOrders
                val redeemViewModel = first as RedeemViewModel
                val prefixesForOthers = redeemProduct.prefixesForOthers
                val prefixesForBangkok = redeemProduct.prefixesForBangkok
                // This branch has no trailing Unit, so invoke returns whatever
                // redeemViewModel.launch returns. The Bangkok prefixes are passed before the
                // others, the reverse of the order they are read above.
                redeemViewModel.launch(CoroutineStart.DEFAULT) {
                    redeemViewModel.load(infoOrders, prefixesForBangkok, prefixesForOthers)
                }
            }
            9 -> {
                (first as (Any?) -> Unit)(second as QuickFilterState)
                Unit
            }
            10 -> {
                // Retry is dispatched only while the group reports an error; otherwise the call
                // does nothing.
                if ((first as FilterGroupState).hasError()) {
                    (second as (Any?) -> Unit)(NetworkRetry)
                }
                Unit
            }
            11 -> {
                val error = (first as FormState).error
                val onAction = second as (Any?) -> Unit
                // An error confirmation is sent first when an error exists, and
                // OnDismissDialog(false) is sent every time, even when the error is null.
                if (error != null) {
                    onAction(OnConfirmErrorDialog(error))
                }
                onAction(OnDismissDialog(false))
                Unit
            }
            12 -> {
                // The handler receives only the description string, not the contact entity.
                val description = (second as ContactInfoEntity).description
                (first as (Any?) -> Unit)(description)
                Unit
            }
            13 -> {
                (first as (Any?) -> Unit)(second as ProvinceEntity)
                Unit
            }
            14 -> {
                (first as (Any?) -> Unit)(second as DistrictEntity)
                Unit
            }
            15 -> {
                val context = first as Context
                val url = (second as FilteringChoiceState).option.url
                try {
                    val parsed = Uri.parse(url)
                    // "android.intent.action.VIEW" is the standard view action; any Throwable from
                    // parsing or from starting the activity, such as no app handling the URI, is
                    // caught, so invoke returns Unit.
                    context.startActivity(Intent("android.intent.action.VIEW", parsed))
                } catch (throwable: Throwable) {
                    C_2.j()
                }
                Unit
            }
            16 -> {
                val content = first
                // Nothing happens unless first is a HomePopupImageContent with both actionType and
                // actionUri non-null; the handler then gets the URI first and the type second.
                if (content is HomePopupImageContent) {
                    val actionType = content.actionType
                    if (actionType != null) {
                        val actionUri = content.actionUri
                        if (actionUri != null) {
                            (second as (Uri, NavigateType) -> Unit)(actionUri, actionType)
                        }
                    }
                }
                Unit
            }
            17 -> {
                (first as (Any?) -> Unit)(second as FilterStoreInfo)
                Unit
            }
            // Returns a new map ordered by the comparator; the input map is not modified.
            18 -> {
                (first as Map<String, Any?>).toSortedMap(second as ThaiAlphabetComparator)
            }
            19 -> {
                (first as (Any?) -> Unit)(second as MenuEntity)
                Unit
            }
            // The dismiss action reaches the view model before the captured lambda runs.
            20 -> {
                (first as FavoriteMenuViewModel).onAction(DismissAction)
                (second as () -> Unit)()
                Unit
            }
            21 -> {
                val homeBannerEntity = second as HomeBannerEntity
                val actionType = homeBannerEntity.actionType
                val action = homeBannerEntity.action
                // The handler receives both the navigation action built from the banner and the
                // banner itself.
                val navigateDestination = NavigateDestination(action, actionType)
                val navigateAction = NavigateAction(navigateDestination)
                (first as (Any?, Any?) -> Unit)(navigateAction, homeBannerEntity)
                Unit
            }
            22 -> {
                // A blank URL such as "  " is turned into null, so only a non-blank URL opens the
                // tier info image.
                var url = (first as UserTierHomeProgressUiInfo).popupImageUrl.value()
                if (url != null) {
                    if (url.isBlank()) {
                        url = null
                    }
                    if (url != null) {
                        val openTierInfoDialogImage = OpenTierInfoDialogImage(url)
                        (second as (Any?) -> Unit)(openTierInfoDialogImage)
                    }
                }
                Unit
            }
            23 -> {
                (first as (Any?) -> Unit)(second as EarnMoreEntity)
                Unit
            }
            24 -> {
                // A null banner makes this a no-op; otherwise the handler gets a NavigateAction
                // built from the banner's action and type.
                val offerBannerEntity = first as OfferBannerEntity?
                if (offerBannerEntity != null) {
                    val actionType = offerBannerEntity.actionType
                    val action = offerBannerEntity.action
                    val navigateDestination = NavigateDestination(action, actionType)
                    val navigateAction = NavigateAction(navigateDestination)
                    (second as (Any?) -> Unit)(navigateAction)
                }
                Unit
            }
            25 -> {
                val sor = (second as StationStoreInfoEntity).sor
                val stationMapViewModel = first as StationMapViewModel
                // Both values are set synchronously in this order: the selected station first,
                // then the map state switches to LoadedMarker.
                stationMapViewModel.selectedStation.value = sor
                stationMapViewModel.mapState.value = LoadedMarker
                Unit
            }
            26 -> {
                val text = second as MutableState<String>
                // True only for non-empty text that differs from first; with first "abc", the text
                // "abc" gives false and "abd" gives true, and a null first with text "x" gives
                // true.
                text.value.length > 0 && text.value != first as String?
            }
            // True only when the text is empty and the collection has at least one element; with
            // "" and one item this is true, and with "" and an empty list it is false.
            27 -> {
                (second as MutableState<String>).value.length == 0 && !(first as Collection<*>).isEmpty()
            }
            28 -> {
                // Adds the two raw values into a new Dimension without changing either state; with
                // first at 16 and second at 8 the result is Dimension(24).
                val extra = (second as MutableState<Dimension>).value.value
                Dimension((first as MutableState<Dimension>).value.value + extra)
            }
            else -> {
                (first as () -> Unit)()
                // Unlike kind 1, this branch runs the caller's lambda instead of clearing a state,
                // then opens settings only when an activity is present.
                val activity = second as Activity?
                if (activity != null) {
                    MyTreeScreens.openAppSettings(activity)
                }
                Unit
            }
        }
    }
}
