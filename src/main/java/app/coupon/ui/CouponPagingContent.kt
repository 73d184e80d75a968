/*
 * Renders one row of the coupon list by matching the item at the requested index against the
 * BaseItem kinds. A placeholder is blank, a spacer or error block is sized from the shared
 * layoutSize state, a full-span item shows the loader, the end marker fires onEmpty, and a holder
 * shows a coupon card. A caller builds one instance per item list and calls Content for each row
 * index. The card's tab is read from pagerState during composition, so cards follow the tab row
 * that shares that state.
 */
package app.coupon.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import app.card.ui.CardSizeCallback
import app.misc.AppHelpers
import com.galrifen.android.reward.domain.model.mycoupon.MyCouponTabType
import coupon.BaseItem
import coupon.EndItem
import coupon.ErrorItem
import coupon.FullLoadingItem
import coupon.ItemHolder
import coupon.PlaceholderItem
import coupon.SpacerItem
import uistate.DebouncedAction

/**
 * Row content of the coupon paging column, picked from [items] by index.
 */
class CouponPagingContent(
    private val items: List<BaseItem>,
    private val onRefresh: () -> Unit,
    private val onEmpty: () -> Unit,
    private val pagerState: MutableIntState,
    private val onCouponClick: (Int) -> Unit,
    private val layoutSize: MutableFloatState,
    private val density: Density,
    private val spacing: Float,
    private val onErrorRetry: () -> Unit
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        // An index past the end of items renders nothing instead of throwing.
        val item = items.getOrNull(index) ?: return

        when (item) {
            is PlaceholderItem -> {
                Box(modifier = Modifier) {}
            }

            is SpacerItem -> {
                Column(
                    modifier = Modifier
                        .onSizeChanged(remember { CardSizeCallback(layoutSize, 4) })
                ) {
                    // Height is spacing minus the current layoutSize value, in pixels converted
                    // with density: spacing 600 and layoutSize 200 at density 2 give 400 px, or
                    // 200 dp.
                    Spacer(modifier = Modifier.height(with(density) { (spacing - layoutSize.floatValue).toDp() }))
                }
            }

            is FullLoadingItem -> {
                FullSpanLoadingItem(onRefresh)
            }

            is ErrorItem -> {
                Column(
                    modifier = Modifier
                        .onSizeChanged(remember { CardSizeCallback(layoutSize, 5) })
                ) {
                    AppHelpers.ErrorContentWithDefaults(
                        modifier = Modifier
                            .height(with(density) { (spacing - layoutSize.floatValue).toDp() }),
                        throwable = item.throwable,
                        onRetry = remember(onErrorRetry) { DebouncedAction(onErrorRetry) }
                    )
                }
            }

            // Matched by equality rather than with is, so EndItem is a single object.
            EndItem -> {
                // onEmpty runs once when this row enters composition.
                LaunchedEffect(Unit) {
                    onEmpty()
                }
                LoadingIndicatorPreview()
            }

            is ItemHolder -> {
                // Reading intValue here recomposes the card when the tab changes; an index outside
                // MyCouponTabType.entries throws.
                val currentTab = MyCouponTabType.entries[pagerState.intValue]
                CouponCard(
                    item = item.item,
                    tabType = currentTab,
                    onItemClick = onCouponClick
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }


}
