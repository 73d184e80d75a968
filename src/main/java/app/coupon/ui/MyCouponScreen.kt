/*
 * Shows the member's coupons one tab at a time, from a view model that Koin builds with the
 * route's coupon id and starting tab. The screen collects the view model's item list and loading
 * flag, and it reads the selected tab from tabState. Choosing another tab writes tabState and then
 * calls reset. While loading, only a spinner shows. Otherwise each list entry is drawn by its
 * kind, and the retry and "more" rows call back into reset and requestLoad.
 */
package app.coupon.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrifen.android.R
import com.galrifen.android.core.navigator.MyCouponRoute
import com.galrifen.android.reward.domain.model.mycoupon.MyCouponTabType
import coupon.EmptyItem
import coupon.ErrorItem
import coupon.ItemHolder
import coupon.PagingItem
import coupon.ThrowableItem
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * My Coupon: the member's coupons on three tabs (ready, used, expired), paged by
 * [MyCouponViewModel]; the route names the coupon to open and the first tab.
 */
@Composable
fun MyCouponScreen(route: MyCouponRoute) {
    // Koin makes the view model (koin-compose's JVM classes are not on the class path yet).
    val viewModel: MyCouponViewModel = viewModel {
        // Koin gets two parameters: the route's id, or an empty string when it has none, and the
        // tab at the route's tab index. An index outside the entries, such as 5 with three tabs,
        // falls back to READY. The viewModel initializer runs only when the owner has no such view
        // model yet.
        GlobalContext.get().get {
            parametersOf(route.id.orEmpty(), MyCouponTabType.entries.getOrElse(route.tab) { MyCouponTabType.READY })
        }
    }
    // Both flows are collected, so the screen recomposes when the view model publishes a new list
    // or a new loading flag.
    val items by viewModel.itemsState.collectAsState()
    val loading by viewModel.loadingState.collectAsState()
    val selected = viewModel.tabState.value
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.my_coupon_title), Modifier.padding(16.dp))
        // The selected tab's ordinal is the TabRow index, so the tab order on screen follows
        // MyCouponTabType's entry order.
        TabRow(selectedTabIndex = selected.ordinal) {
            MyCouponTabType.entries.forEach { tab ->
                Tab(
                    selected = tab == selected,
                    onClick = {
                        if (tab != selected) {
                            // Tapping the tab already shown does nothing. Otherwise the new tab is
                            // stored before reset runs, so reset sees the new tab.
                            viewModel.tabState.value = tab
                            viewModel.reset()
                        }
                    },
                    text = {
                        Text(
                            stringResource(
                                when (tab) {
                                    // This when has no else branch, so a new MyCouponTabType entry
                                    // will not compile until it is given a title here.
                                    MyCouponTabType.READY -> R.string.my_coupon_tab_ready
                                    MyCouponTabType.USED -> R.string.my_coupon_tab_used
                                    MyCouponTabType.EXPIRED -> R.string.my_coupon_tab_expired
                                }
                            )
                        )
                    },
                )
            }
        }
        // While loading, the whole list is replaced by the spinner, so rows already loaded
        // disappear until loading ends.
        if (loading) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                // A coupon holder shows its name and its point per unit, or 0.0 when that is null.
                // Thrown and error entries both offer a retry that resets the list. Any kind not
                // matched below draws nothing.
                items(items) { item ->
                    when (item) {
                        is ItemHolder -> Text(
                            "${item.item.name}  ${item.item.pointPerUnit ?: 0.0}",
                            Modifier.padding(16.dp),
                        )
                        is EmptyItem -> Text(stringResource(R.string.my_coupon_empty), Modifier.padding(16.dp))
                        is ThrowableItem, is ErrorItem -> TextButton(onClick = { viewModel.reset() }) {
                            // The error text and the retry label are joined with a dash into one
                            // button label, for example "error - retry".
                            Text(stringResource(R.string.my_coupon_error) + " - " + stringResource(R.string.my_coupon_retry))
                        }
                        // PagingItem is matched by equality as a single value, not by type.
                        // Tapping it asks the view model for the next page.
                        PagingItem -> Text(
                            stringResource(R.string.my_coupon_more),
                            Modifier.clickable { viewModel.requestLoad() }.padding(16.dp),
                        )
                        else -> Unit
                    }
                }
            }
        }
    }
}
