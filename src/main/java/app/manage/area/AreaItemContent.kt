/*
 * Draws the tab for one step of the area sheet at a lazy list index. Steps after the current one
 * draw nothing, and a click on any other drawn tab reports its step through onClick, then scrolls
 * the list to that tab.
 */
package app.manage.area

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrifen.android.myaddress.presentation.manage.area.AreaInfoBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AreaItemContent(val areas: List<AreaInfoBottomSheetState>, val state: AreaInfoBottomSheetState, val title: String?, val subtitle: String?, val description: String?, val postalCodes: List<AreaInfoBottomSheetState>, val scope: CoroutineScope, val lazyState: LazyListState, val onClick: (AreaInfoBottomSheetState) -> Unit) {
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) {
        val itemState = areas[p2]
        // Only steps up to the current one get a tab
        if (state.ordinal >= itemState.ordinal) {
            val isSelected = (state == itemState)
            val name = stringResource(
                when (itemState.ordinal) {
                    // The step ordinal picks the tab's string resource; ordinals outside 0 to 3
                    // throw.
                    0 -> 2131886867
                    1 -> 2131886865
                    2 -> 2131886868
                    3 -> 2131886866
                    else -> throw NoWhenBranchMatchedException()
                }
            )
            // Ordinals 0 to 2 take title, subtitle and description in that order; ordinal 3 gets
            // no label.
            val label = when (itemState.ordinal) {
                0 -> title
                1 -> subtitle
                2 -> description
                3 -> null
                else -> throw NoWhenBranchMatchedException()
            }
            // Outer edges get no inset: with four steps, index 0 has no start padding and index 3,
            // the lastIndex of postalCodes, has no end padding.
            val padding = PaddingValues(
                start = if (p2 == 0) 0.dp else 8.dp,
                end = if (p2 == postalCodes.lastIndex) 0.dp else 8.dp
            )
            AreaStateTabs(isSelected, name, label, padding) {
                if (state != itemState) {
                    onClick(itemState)
                    scope.launch {
                        scrollToItemCoroutine(lazyState, p2)
                    }
                }
            }
        }
    }
}
