/*
 * Routes one argument to one of thirty handlers, chosen by the integer given as the last
 * constructor argument and fixed for the life of the instance. Each branch casts the bound
 * receiver to a specific view model or input holder and casts the argument to the matching type.
 * It then forwards the argument to a single method, records an analytics event, navigates, or does
 * several of these. The focus branch and the key-input branch return a Boolean that says whether
 * the event was consumed, and every other branch returns Unit. A receiver or argument of the wrong
 * type for the selected branch fails with a ClassCastException at the cast.
 */
package app.deferred

import android.net.Uri
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.CommitTextCommand
import app.actions.KeyCommandAction
import app.analytics3.AnalyticsEvent
import app.analytics3.MenuClickedEvent
import app.analytics3.StationEvent
import app.alert.category2.ClearSelectionCoroutine
import app.bottomsheet.StationMapViewModel
import app.callbacks.HomeEvent
import app.callbacks.HomeViewModel
import app.compose.content.RedemptionOtpViewModel
import app.compose.screens.PromotionDetailViewModel
import app.coupon.ui.MyCouponViewModel
import app.dispatch2.RewardListViewModel
import app.emergencycall.HomeEvent2
import app.emergencycall.LoadStateSuspend
import app.emergencycall.NavigateDeeplink
import app.emergencycall.NavigationBack
import app.emergencycall.NavigationEvent
import app.emergencycall.TnCAccepted
import app.emergencycall.TnCDeclined
import app.emergencycall.TnCViewModel
import app.emergencycall.TnCViewState
import app.flow.internal.CancellableJob
import app.focus.FocusEventHolder
import app.focus.FocusInterop
import app.graphics.GraphicsInterop
import app.home.analytics.NotiIconClickedEvent
import app.home.model.HomeCdsBannerEntity
import app.home.model.MemberInfoLoaded
import app.home.model.OfferBannerEntity
import app.image.fetch.StationItem
import app.input.KeyEvents
import app.input.KeyHolder
import app.map.MarkerEntity
import app.navigation2.CouponDetailDestination
import app.navigation2.DeepLinkNavigate
import app.navigation2.MyCouponDetailDestination
import app.navigation2.NavigateCommand
import app.navigation2.NotificationDestination
import app.navigation2.PremiumDetailDestination
import app.navigation2.PrivilegeDetailDestination
import app.navigation2.PromotionDetailDestination
import app.notification.NotificationViewModel
import app.oilprice.OilPriceViewModel
import app.permission.SyncWorker
import app.reward.model.RewardBannerEntity
import app.reward.model.RewardCategoryEntity
import app.reward.model.RewardCategoryType
import app.screen.SearchViewModel
import app.state.LoadedState
import app.stationmap.favorite.AdapterChild
import app.stationmap.favorite.FavoriteViewModel
import app.text.KeyInputHandler
import app.ui.screen.AccountAction
import app.ui.screen.AccountViewModel
import app.rewards.MyCouponEntity
import app.ui.util2.SearchSuggestion
import app.ui.util3.CoroutineHelper
import com.galrifen.android.core.navigator.NavigateType
import com.galrifen.android.home.analytic.event.MenuClickedSource
import com.galrifen.android.home.shared.domain.MenuEntity
import com.galrifen.android.oilprice.domain.model.BannerType
import com.galrifen.android.reward.domain.model.mycoupon.MyCouponTabType
import com.galrifen.android.reward.domain.model.reward.RewardListType
import com.galrifen.android.stationmap.domain.usecase.RecentSearchStore
import java.net.URLEncoder
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import notification.NotificationCategory
import notification.NotificationItem
import oilprice.model.BannerEntity2

/**
 * The first six constructor arguments go unchanged to FunctionReferenceImpl, which is where every
 * branch reads receiver from. isExternal is exposed as a plain field and is only read by invoke to
 * pick a branch; any value outside 0 to 28 falls through to the reward-category branch at the end.
 */
class ActionDispatcher2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val isExternal: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(objectData: Any?): Any? {
        // Starts false, so the focus and key branches report the event as not consumed unless a
        // later step sets it.
        var useContext = false
        return when (isExternal) {
            0 -> {
                val function = objectData as Function0<Unit>
                val function0 = (receiver as FocusableInput).focusSet
                // indexOf compares with equals, so registering the same callback twice leaves a
                // single entry in focusSet.
                if (function0.indexOf(function) < 0) {
                    function0.add(function)
                }
                Unit
            }

            1 -> {
                val direction = (objectData as FocusEventHolder).value
                val view = receiver as FocusableInput
                // directions 7 and 8 are not moved through FocusFinder
                if (direction != 7 && direction != 8) {
                    // A direction with no Android equivalent throws instead of returning false.
                    val androidDirection = FocusInterop.toAndroidFocusDirection(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    // When the current focus bounds are known, the search starts from that
                    // rectangle; otherwise it starts from view.findFocus(), which may be null.
                    val bounds = view.currentFocusBounds()
                    val rect = if (bounds != null) GraphicsInterop.toAndroidRect(bounds) else null
                    val finder = FocusFinder.getInstance()
                    val next = if (rect == null) {
                        finder.findNextFocus(view, view.findFocus(), androidDirection)
                    } else {
                        finder.findNextFocusFromRect(view, rect, androidDirection)
                    }
                    if (next != null) {
                        // The branch returns whether requestFocus succeeded. It returns false when
                        // no next view is found and also for directions 7 and 8.
                        useContext = FocusInterop.requestFocus(next, androidDirection, rect)
                    }
                }
                useContext
            }

            // Branches 2 through 5 pass the argument unchanged to one view-model method and return
            // Unit.
            2 -> {
                (receiver as AccountViewModel).onAction(objectData as AccountAction)
                Unit
            }

            3 -> {
                (receiver as RedemptionOtpViewModel).onOtpTextChange(objectData as String)
                Unit
            }

            4 -> {
                (receiver as FavoriteViewModel).onAction(objectData as AdapterChild)
                Unit
            }

            5 -> {
                (receiver as PromotionDetailViewModel).reload(objectData as String)
                Unit
            }

            6 -> {
                val objectData1 = objectData as HomeEvent2
                val component = receiver as TnCViewModel
                // Any HomeEvent2 other than the two handled subtypes is ignored, because this when
                // is a statement and need not be exhaustive.
                when (objectData1) {
                    is TnCAccepted -> component.navigator.popBackStack()
                    is TnCDeclined -> CoroutineHelper.launchDefault(component, LoadStateSuspend(component, null))
                }
                Unit
            }

            7 -> {
                val dependency = objectData as NavigationEvent
                val component = receiver as TnCViewState
                // Only NavigationBack and NavigateDeeplink act; any other NavigationEvent does
                // nothing.
                when (dependency) {
                    is NavigationBack -> component.navigator.popBackStack()
                    is NavigateDeeplink -> component.navigator.navigate(NavigateCommand(dependency.deeplink))
                }
                Unit
            }

            8 -> {
                val deeplink = objectData as String
                val component = receiver as HomeViewModel
                // The notification-icon event is tracked only on an exact string match with the
                // notification URL, and every deeplink is navigated to either way.
                if (deeplink == NotificationDestination.buildUrl()) {
                    component.analyticsTracker.track(NotiIconClickedEvent)
                }
                component.navigator.navigate(NavigateCommand(deeplink))
                Unit
            }

            9 -> {
                val offer = objectData as OfferBannerEntity
                val component = receiver as HomeViewModel
                val event = AnalyticsEvent("home_offer_banner_clicked")
                val bundle = event.bundle
                // The message is cut to its first 100 characters, and a null message is stored as
                // null.
                bundle.putString("banner_message", offer.message?.take(100))
                val actionUri = offer.action?.let { Uri.parse(it) }
                val direct_to = when (offer.actionType) {
                    NavigateType.EXTERNAL -> "external"
                    NavigateType.WEB_VIEW -> "webview"
                    NavigateType.INTERNAL -> {
                        // For example, an action whose path is "/coupon/list" gives "coupon/list",
                        // so direct_to becomes "inapp_coupon/list". A null action or a missing
                        // path gives just "inapp_".
                        val path = actionUri?.path?.substringAfter("/")
                        "inapp_" + (path ?: "")
                    }

                    else -> {
                        "nothing"
                    }
                }
                bundle.putString("direct_to", direct_to)
                component.analyticsTracker.track(event)
                Unit
            }

            10 -> {
                val menu = objectData as MenuEntity
                val component = receiver as HomeViewModel
                // A null id or name is sent as an empty string. The third value is the current
                // number of menu items, and the cast throws if menuItems().value is not a List.
                component.analyticsTracker.track(
                    MenuClickedEvent(
                        menu.id ?: "", menu.name ?: "",
                        (component.menuRepository.menuItems().value as List<*>).size, MenuClickedSource.HOME_MENU
                    )
                )
                Unit
            }

            11 -> {
                val item = objectData as HomeCdsBannerEntity
                val component = receiver as HomeViewModel
                val id = item.id
                // The event is sent only when the banner has an id, bannerState is
                // MemberInfoLoaded and its items list is not null.
                if (id != null) {
                    val name = item.title ?: ""
                    val dynamic = component.bannerState.value as? MemberInfoLoaded
                    if (dynamic != null) {
                        val items = dynamic.items as List<*>?
                        if (items != null) {
                            val index = items.indexOf(item)
                            val event = AnalyticsEvent("home_highlight_banner_clicked")
                            val bundle = event.bundle
                            bundle.putString("promotion_id", id)
                            bundle.putString("promotion_name", name.take(100))
                            // The index is 1-based. A banner missing from the list gives indexOf
                            // -1, so the index sent is 0.
                            bundle.putInt("index", index + 1)
                            component.analyticsTracker.track(event)
                        }
                    }
                }
                Unit
            }

            12 -> {
                val action = objectData as HomeEvent
                (receiver as HomeViewModel).handleAction(action)
                Unit
            }

            13 -> {
                val keyEvent = (objectData as KeyHolder).nativeKeyEvent
                val input = receiver as KeyInputHandler
                // The first step turns a printable key-down into a text commit. Releases and
                // control characters skip it and go to the key-mapping path below.
                val commitCommand = if (keyEvent.action == KeyEvent.ACTION_DOWN &&
                    !Character.isISOControl(keyEvent.unicodeChar)
                ) {
                    val combiner = input.deadKeyCombiner
                    val unicodeChar = keyEvent.unicodeChar
                    // For example, a dead accent key stores its accent and commits nothing. The
                    // next key, say 'e', is combined through getDeadChar. If no composed character
                    // exists (0), the plain character is committed and the accent is dropped.
                    val codePoint: Int? = if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // a dead key only remembers its accent for the next key
                        combiner.pendingDeadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        null
                    } else {
                        val deadChar = combiner.pendingDeadChar
                        if (deadChar != null) {
                            // The pending accent is cleared whether or not the combination
                            // succeeds, so it affects only one following key.
                            combiner.pendingDeadChar = null
                            val combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar)
                            if (combined == 0) unicodeChar else combined
                        } else {
                            unicodeChar
                        }
                    }
                    if (codePoint != null) {
                        // A cursor position of 1 places the caret after the inserted text.
                        CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    null
                }
                val selectionState = input.selectionState
                val editable = input.editable
                // In a non-editable field a printable key is neither committed nor passed to the
                // key mapping, because of the else-if, and the branch returns false.
                if (commitCommand != null) {
                    if (editable) {
                        input.applyCommands(listOf(commitCommand))
                        // This clears the remembered horizontal caret position after typing
                        // changes the text.
                        selectionState.cachedX = null
                        useContext = true
                    }
                } else if (KeyEvents.type(keyEvent) == 2) {
                    // 2: key down
                    val command = input.keyMapping.map(keyEvent)
                    // Commands that edit text are skipped when the field is not editable, while
                    // commands that do not edit text still run.
                    if (command != null && (!command.editsText || editable)) {
                        // The flag starts true and is shared with the action, which may set it to
                        // false; its final value is what this branch returns.
                        val consumed = Ref.BooleanRef()
                        consumed.element = true
                        val action = KeyCommandAction(command, input, consumed, 7)
                        val layoutResult = input.state.layoutResult
                        val value = input.value
                        val offsetMapping = input.offsetMapping
                        // The command runs against a prepared copy of the current value.
                        // onValueChange is called only if the selection or text then differs, so
                        // commands that change nothing emit no new value.
                        val preparedSelection =
                            TextFieldPreparedSelection(value, offsetMapping, layoutResult, selectionState)
                        val annotatedString = preparedSelection.annotatedString
                        action.invoke(preparedSelection)
                        if (preparedSelection.selection != value.selection ||
                            annotatedString != value.annotatedString
                        ) {
                            input.onValueChange.invoke(value.copy(annotatedString, preparedSelection.selection))
                        }
                        // The next undo snapshot is forced after every mapped command, even one
                        // that changed nothing. Nothing is set when undoManager is null.
                        input.undoManager?.forceNextSnapshot = true
                        useContext = consumed.element
                    }
                }
                useContext
            }

            14 -> {
                (receiver as SearchViewModel).onSearchKeywordChange(objectData as String)
                Unit
            }

            15 -> {
                val item = objectData as String
                val viewModel = receiver as SearchViewModel
                // The cast throws if preferenceHelper is not a RecentSearchStore.
                val preferenceHelper = viewModel.preferenceHelper as RecentSearchStore
                val requireNotNull = preferenceHelper.savedKeywords
                // Saved keywords are stored as one comma-joined string, and nothing saved yields
                // an empty list.
                val arrayList: MutableList<String> = if (requireNotNull != null) {
                    requireNotNull.split(",").toMutableList()
                } else {
                    ArrayList()
                }
                // For example, a saved value "a,b,c" with item "b" is saved back as [a, c]. Only
                // the first matching entry is removed.
                arrayList.remove(item)
                preferenceHelper.saveRecentSearchKeywords(arrayList)
                viewModel.suggestions.clear()
                // The suggestions are refilled from the store, not from arrayList, so they show
                // what was actually saved.
                viewModel.suggestions.addAll(preferenceHelper.getRecentSearchKeywords())
                Unit
            }

            16 -> {
                val item = objectData as String
                val viewModel = receiver as SearchViewModel
                viewModel.searchKeywordState.value = item
                // It re-runs the same handler as branch 14, using the view model's searchKeyword
                // after the state was set to the chosen item.
                viewModel.onSearchKeywordChange(viewModel.searchKeyword)
                Unit
            }

            17 -> {
                val objectData1 = objectData as StationItem
                val viewModel = receiver as SearchViewModel
                val mutableState = viewModel.searchStationState.value as? LoadedState
                // The stations are the first element of the Pair held by a LoadedState. Any other
                // state, or null data, gives an empty list.
                val results = (mutableState?.data as Pair<*, *>?)?.first as List<*>?
                val stations = results ?: emptyList<Any>()
                val searchedKeyword = viewModel.searchedKeyword
                // These values go into SearchSuggestion, a shared object, and are all written
                // before popBackStack is called.
                SearchSuggestion.stations = stations
                SearchSuggestion.searchedKeyword = searchedKeyword
                SearchSuggestion.selectedStation = objectData1
                SearchSuggestion.hasSelection = true
                SearchSuggestion.needsRefresh = true
                SearchSuggestion.previousSelection = null
                val searchKeyword = viewModel.searchKeyword
                val event = AnalyticsEvent("station_search_suggest_clicked")
                val bundle = event.bundle
                bundle.putString("search_keyword", searchKeyword)
                bundle.putString("station_sor", objectData1.id)
                bundle.putString("station_name", objectData1.name)
                bundle.putString("station_icon", objectData1.icon)
                viewModel.analytics.track(event)
                viewModel.navigator.popBackStack()
                Unit
            }

            18 -> {
                val stationItem = objectData as StationItem
                val component = receiver as SearchViewModel
                val location = component.location
                // Without a known location nothing happens: no event is tracked and _results is
                // not updated.
                if (location != null) {
                    // This yields "search_result".
                    val source = "SEARCH_RESULT".lowercase()
                    component.analytics.track(
                        StationEvent(
                            stationItem.id,
                            stationItem.name,
                            stationItem.icon,
                            location,
                            stationItem.latLng,
                            source
                        )
                    )
                    // The pair published here holds the current location and the selected
                    // station's position.
                    component._results.value = Pair(location, stationItem.latLng)
                }
                Unit
            }

            19 -> {
                val marker = objectData as MarkerEntity
                (receiver as StationMapViewModel).selectStation(marker.markerId)
                Unit
            }

            20 -> {
                val objectData1 = objectData as BannerEntity2?
                val component = receiver as OilPriceViewModel
                val str = objectData1?.image ?: ""
                // The image string is split at its first slash. For example, "img/banners/a.png"
                // gives ("img", "banners/a.png"). A string without a slash gives two empty parts,
                // and a null or empty image gives no pair, so both parts are again empty.
                val pair = if (str.isNotEmpty()) {
                    val indexOf = str.indexOf("/")
                    Pair(
                        if (indexOf != -1) str.substring(0, indexOf) else "",
                        if (indexOf != -1) str.substring(indexOf + 1) else ""
                    )
                } else null
                // WEB_VIEW is reported with the same "inapp_" prefix as INTERNAL.
                // PROMOTION_DETAIL, any other type and a null banner report "nothing".
                val direct_to = when (objectData1?.type) {
                    BannerType.INTERNAL -> "inapp_" + objectData1!!.action
                    BannerType.EXTERNAL -> "external"
                    BannerType.WEB_VIEW -> "inapp_" + objectData1!!.action
                    else -> {
                        "nothing"
                    }
                }
                val bannerId = objectData1?.id ?: ""
                val prefix = pair?.first ?: ""
                val suffix = pair?.second ?: ""
                // The index is 1-based, so a null banner or a null index sends 1.
                val index = (objectData1?.index ?: 0) + 1
                val event = AnalyticsEvent("oilprice_bottom_banner_clicked")
                val bundle = event.bundle
                bundle.putString("banner_id", bannerId)
                bundle.putString("image_prefix_url", prefix)
                bundle.putString("image_suffix_url", suffix)
                bundle.putInt("index", index)
                bundle.putString("direct_to", direct_to)
                component.analytics.track(event)

                // PROMOTION_DETAIL opens the promotion page by banner id. Every other type goes
                // through DeepLinkNavigate, and a null or unlisted type produces
                // DeepLinkNavigate(null, null).
                val command = if (objectData1?.type == BannerType.PROMOTION_DETAIL) {
                    NavigateCommand(PromotionDetailDestination.buildUrl(objectData1!!.id))
                } else {
                    val actionValue = when (objectData1?.type) {
                        BannerType.INTERNAL, BannerType.EXTERNAL -> objectData1!!.action
                        BannerType.WEB_VIEW -> {
                            // an action that cannot be encoded is passed on as it is
                            try {
                                // For example, "a b/c" is sent as "a+b%2Fc".
                                URLEncoder.encode(objectData1!!.action, "UTF-8")
                            } catch (e: Throwable) {
                                com.google.android.gms.measurement.internal.C_2.j()
                                objectData1!!.action
                            }
                        }

                        else -> null
                    }

                    // Only these three banner types map to a NavigateType; all others pass null.
                    val navigateType = when (objectData1?.type) {
                        BannerType.INTERNAL -> NavigateType.INTERNAL
                        BannerType.EXTERNAL -> NavigateType.EXTERNAL
                        BannerType.WEB_VIEW -> NavigateType.WEB_VIEW
                        else -> null
                    }

                    DeepLinkNavigate(actionValue, navigateType)
                }
                component.navigator.navigate(command)
                Unit
            }

            21 -> {
                val objectData1 = objectData as String
                val component = receiver as SyncWorker
                val event = AnalyticsEvent("noti_popup_viewed")
                // The page name is passed through unchanged, and no navigation follows.
                event.bundle.putString("page_name", objectData1)
                component.analytics.track(event)
                Unit
            }

            22 -> {
                (receiver as NotificationViewModel).selectCategory(objectData as NotificationCategory)
                Unit
            }

            23 -> {
                val item = objectData as NotificationItem
                val _viewModel = receiver as NotificationViewModel
                // The work runs in a coroutine started through CoroutineHelper, so this call
                // returns before the selection is cleared.
                CoroutineHelper.launchDefault(_viewModel, ClearSelectionCoroutine(_viewModel, item, null))
                Unit
            }

            24 -> {
                (receiver as CancellableJob).cancelFunc(objectData as Throwable?)
                Unit
            }

            25 -> {
                val previous = objectData as MyCouponTabType
                val caller = receiver as MyCouponViewModel
                val activeTab = caller.activeTab
                // Choosing the tab that is already active does nothing.
                if (previous != activeTab.value) {
                    // The running load job is cancelled and dropped before paging restarts at page
                    // 1. The item list is then cleared and an empty copy is published, loading is
                    // flagged and loadMore starts a fresh load.
                    caller.loadJob?.cancel(null)
                    caller.loadJob = null
                    caller.currentPage = 1
                    activeTab.value = previous
                    val couponItems = caller.couponItems
                    couponItems.clear()
                    caller.couponList.value = couponItems.toList()
                    caller.isLoading.value = true
                    caller.loadMore()
                }
                Unit
            }

            26 -> {
                val item = objectData as MyCouponEntity
                val callerViewModel = receiver as MyCouponViewModel
                // reset is stored as the pending callback before navigating, and the detail page
                // is opened with the flag false.
                callerViewModel.pendingRejectKey = { callerViewModel.reset() }
                callerViewModel.navigator.navigate(
                    NavigateCommand(MyCouponDetailDestination.buildUrl(item.redeemKey, false))
                )
                Unit
            }

            27 -> {
                val banner = objectData as RewardBannerEntity
                val component = receiver as RewardListViewModel
                val bannerId = banner.bannerId
                // Routing depends on the enum ordinal: 0 opens privilege detail, 1 premium detail
                // and 2 coupon detail, and any other ordinal does nothing. Reordering the enum's
                // constants changes where each banner leads.
                when (banner.type.ordinal) {
                    2 -> component.navigator.navigate(NavigateCommand(CouponDetailDestination.buildUrl(bannerId, null)))
                    1 -> component.navigator.navigate(NavigateCommand(PremiumDetailDestination.buildUrl(bannerId, null)))
                    0 -> component.navigator.navigate(NavigateCommand(PrivilegeDetailDestination.buildUrl(bannerId)))
                    else -> {}
                }
                Unit
            }

            28 -> {
                (receiver as RewardListViewModel).setRewardCategoryState(objectData as RewardListType)
                Unit
            }

            else -> {
                // This branch catches every selector value not matched above, not only one
                // specific value.
                val category = objectData as RewardCategoryEntity
                val component = receiver as RewardListViewModel
                val items = component.rewardItemsState.value as Iterable<*>
                val mappedList = ArrayList<RewardCategoryType>()
                for (element in items) {
                    if (element is RewardCategoryType) {
                        mappedList.add(element)
                    }
                }
                // The position is looked up only in the menu of the first RewardCategoryType. The
                // result is made 1-based, so a match at position 2 sends 3, a category missing
                // from that menu sends 0 and no RewardCategoryType at all sends -1.
                val position = mappedList.firstOrNull()?.let { (it.menu as List<*>).indexOf(category) }
                val index = if (position != null) position + 1 else -1
                val event = AnalyticsEvent("mempriv_category_clicked")
                val bundle = event.bundle
                bundle.putString("category_menu_id", category.categoryId)
                bundle.putString("category_menu_name", category.title)
                bundle.putInt("category_menu_index", index)
                component.analyticsTracker.track(event)
                // Navigation follows the tracking call in every case, using the category's own
                // action and action type.
                component.navigator.navigate(DeepLinkNavigate(category.action, category.actionType))
                Unit
            }
        }
    }
}
