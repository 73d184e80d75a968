/*
 * Lays out the coupon tab screen as a tab row above either a loading indicator or a paging column
 * of coupon rows. The selected tab index lives in one remembered state that is handed to both the
 * tab row and CouponPagingContent, so row cards read the same tab the row shows. Callbacks and the
 * size state are passed on under new names: onRetry drives the full-span loader, onExtra the error
 * row's retry, and scrollState the spacer and error sizing.
 */
package app.coupon.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.compose.util.KingLazyPagingColumn
import app.compose.util.ScreenHelper
import com.galrifen.android.reward.domain.model.mycoupon.MyCouponTabType
import coupon.BaseItem

class CouponTabBody(
    private val tabType: MyCouponTabType,
    private val onTabSelected: (Int) -> Unit,
    private val isLoading: Boolean,
    private val coupons: List<BaseItem>,
    private val onRetry: () -> Unit,
    private val onEmptyAction: () -> Unit,
    private val onItemClick: (Int) -> Unit,
    private val scrollState: MutableFloatState,
    private val density: Density,
    private val spacing: Float,
    private val onExtra: () -> Unit
) {

    @Composable
    fun Content(paddingValues: PaddingValues) {
        // Remembered without a key, so it starts at tabType's ordinal and a later tabType does not
        // reset it.
        val selectedTabIndex = remember { mutableIntStateOf(tabType.ordinal) }

        Column(modifier = Modifier.padding(paddingValues)) {
            CouponTabRow(
                modifier = Modifier.padding(horizontal = 16.dp),
                selectedTabIndex = selectedTabIndex,
                onTabSelected = onTabSelected
            )

            if (isLoading) {
                ScreenHelper.LoadingIndicatorDefault()
            } else {
                // Built again on every recomposition of this branch, so rows always see the
                // current coupons and callbacks.
                val pagerContent = CouponPagingContent(
                    items = coupons,
                    onRefresh = onRetry,
                    onEmpty = onEmptyAction,
                    pagerState = selectedTabIndex,
                    onCouponClick = onItemClick,
                    layoutSize = scrollState,
                    density = density,
                    spacing = spacing,
                    onErrorRetry = onExtra
                )

                // pageCount equals coupons.size, so every row index maps to an item; run supplies
                // pagerContent as the receiver that its LazyItemScope extension Content needs.
                KingLazyPagingColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 4.dp),
                    pageCount = coupons.size,
                ) { rowIndex ->
                    pagerContent.run { Content(rowIndex) }
                }
            }
        }
    }
}
