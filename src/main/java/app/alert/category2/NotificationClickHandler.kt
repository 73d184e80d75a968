/*
 * Handles a tap on a notification item, with behaviour chosen by the index the handler was built
 * with. Index 0 resets the view model's event state, logs an analytics event for the tap, starts
 * detail loading and mark-as-read for the item's slug, then navigates according to the item's
 * action type. Any other index only starts mark-as-read and detail loading. All work goes through
 * the shared CategoryViewModel: its repository, messenger, navigator and in-app route state.
 */
package app.alert.category2

import app.navigation2.DeepLinkNavigate
import app.navigation2.WebViewDestination
import app.navigation2.NotificationDetailDestination
import com.galrifen.android.alertnotification.constant.category.CategoryMenu
import com.galrifen.android.alertnotification.domain.model.NotificationType
import com.galrifen.android.core.navigator.NavigateType
import com.galrifen.android.core.navigator.NotificationDetailRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import notification.NotificationItem
import uistate.IdleState
import unnamed.RewardEvent

/**
 * Implements a function type, so an instance can be passed wherever a (NotificationItem) -> Unit
 * click callback is expected.
 */
class NotificationClickHandler(
    private val viewModel: CategoryViewModel,
    private val index: Int
) : (NotificationItem) -> Unit {

    override fun invoke(notification: NotificationItem) {
        when (index) {
            0 -> {
                viewModel.eventFlow.value = IdleState
                val currentTabName = viewModel.currentCategory.currentTabName

                viewModel.messenger.log(
                    RewardEvent("noti_listing_clicked").apply {
                        bundle.putString("tab_name", CategoryMenu.toEnglish(currentTabName))
                        // Any notification type not listed here is logged as noti_detail.
                        bundle.putString("noti_type", when (notification.notificationType) {
                            NotificationType.GENERAL -> "general"
                            NotificationType.MISSION -> "mission"
                            NotificationType.OIL_PRICE -> "oil_price"
                            NotificationType.POINT_REDEEM -> "point_redeem"
                            NotificationType.PROMOTION -> "promotion"
                            NotificationType.PRIVILEGE -> "privilege"
                            NotificationType.MY_TREE -> "my_tree"
                            else -> "noti_detail"
                        })
                        bundle.putString("campaign_id", notification.slug)
                        bundle.putString("campaign_name", notification.title)
                    }
                )
                // Detail fetch and mark-as-read are separate launches, so neither waits for the
                // other; both force-unwrap slug, so the item must carry one.
                viewModel.launch {
                    viewModel.repository.fetchNotificationDetail(notification.slug!!)
                }
                viewModel.launch {
                    viewModel.repository.markRead(notification.slug!!)
                }

                val slug = notification.slug
                val navigationTarget = notification.action
                // DEEPLINK and IN_APP pass the action on unchecked, WEBVIEW requires it to be
                // non-null, and every other type ignores the action and opens the detail screen by
                // slug.
                when (notification.actionType) {
                    NavigateType.DEEPLINK -> {
                        viewModel.navigator.dispatch(
                            DeepLinkNavigate(navigationTarget)
                        )
                    }

                    NavigateType.IN_APP -> {
                        // Only stored in view-model state; no navigator call is made for this
                        // type.
                        viewModel.inAppRoute.value = navigationTarget
                    }

                    NavigateType.WEBVIEW -> {
                        viewModel.navigator.dispatch(
                            DeepLinkNavigate(
                                WebViewDestination.buildUrl(
                                    navigationTarget!!,
                                    false
                                )
                            )
                        )
                    }

                    else -> {
                        val route = NotificationDetailRoute(slug!!)
                        val baseRoute = NotificationDetailDestination.route
                        val json = Gson().toJson(route)
                        // LONG_OR_DOUBLE makes integral numbers come back as Long, so a field
                        // holding 5 appears as 5 rather than 5.0 in the query.
                        val gson = GsonBuilder()
                            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                            .create()
                        // The route's fields become the query string of the destination
                        val query = gson.fromJson<Map<String, Any>>(
                            json,
                            object : TypeToken<Map<String, Any>>() {}.type
                        ).entries.joinToString("&") { "${it.key}=${it.value}" }
                        // If the serialized route has no fields, the base route is used without a
                        // trailing question mark; a route serializing to {"a":"x"} gives base?a=x.
                        val url = if (query.length > 0) "$baseRoute?$query" else baseRoute
                        viewModel.navigator.dispatch(
                            DeepLinkNavigate(url)
                        )
                    }
                }
            }
            else -> {
                // Throws a null-pointer exception before either launch if the item has no slug.
                val deleteId = notification.slug!!
                viewModel.launch {
                    viewModel.repository.markRead(deleteId)
                }
                viewModel.launch {
                    viewModel.repository.fetchNotificationDetail(deleteId)
                }
            }
        }
    }
}
