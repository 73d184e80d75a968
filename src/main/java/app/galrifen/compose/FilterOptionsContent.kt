/*
 * Renders one row of a lazy list, picking one of four layouts by an integer mode fixed at
 * construction. The same fields hold different types in each mode, so invoke casts them per
 * branch: in mode 1 `selected` is the remove callback and `language` the list that drives
 * dividers, in mode 2 `selected` is that list, and in other modes both are MutableState holders.
 * The caller passes its LazyItemScope and an index on each invoke, and that index must be valid
 * for `items`.
 */
package app.galrifen.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.compose.components.SelectableOptionItem
import app.compose.handlers.SelectionChangeHandler
import app.compose.icons.ListItemIcons
import app.compose.items.ClickableItemText
import app.compose.util.rememberClickHandler
import app.theme.AppTextStyles
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.stationmap.R
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterBusinessGroupOption
import com.google.android.gms.internal.measurement.s1_2

@Suppress("UNCHECKED_CAST")
internal class FilterOptionsContent private constructor(
    private val mode: Int,
    private val items: List<*>,
    private val onItemClick: (Any?) -> Unit,
    private val language: Any?,
    private val selected: Any?,
) {
    /**
     * Mode 0 row for business-group options, with one selected option or null when none is chosen.
     */
    constructor(
        items: SnapshotStateList<StoreFilterBusinessGroupOption>,
        language: SupportedLanguage,
        selected: StoreFilterBusinessGroupOption?,
        onItemClick: (Any?) -> Unit,
    ) : this(0, items, onItemClick, language, selected)

    /**
     * Lets the caller pick any mode; the argument types must match what that mode's branch casts
     * to, or invoke throws ClassCastException.
     */
    constructor(
        items: List<*>,
        onItemClick: (Any?) -> Unit,
        language: Any?,
        selected: Any?,
        mode: Int,
    ) : this(mode, items, onItemClick, language, selected)

    /**
     * Mode 2 row; here `selected` is read only for its lastIndex, which decides the divider.
     */
    constructor(
        items: List<*>,
        language: SupportedLanguage,
        onItemClick: (Any?) -> Unit,
        selected: List<*>,
    ) : this(2, items, onItemClick, language, selected)

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        when (mode) {
            0 -> {
                val paymentItem = items[index] as StoreFilterBusinessGroupOption
                val name = paymentItem.getDisplayName(language as SupportedLanguage)
                // With no selection, businessGroupId is compared to null, so equals yields false
                // and no row is marked.
                val selectedOption = this.selected as StoreFilterBusinessGroupOption?
                val isSelected = paymentItem.businessGroupId.equals(selectedOption?.businessGroupId)
                // The click lambda survives recomposition and is rebuilt only when the callback or
                // the item changes.
                val onClick = remember(onItemClick, paymentItem) { { onItemClick(paymentItem) } }
                s1_2.b(
                    Modifier,
                    paymentItem.iconUrl,
                    paymentItem.selectedIconUrl,
                    name,
                    isSelected,
                    onClick,
                )
            }

            1 -> {
                val text = items[index] as String
                val onClick = rememberClickHandler(false, remember(onItemClick, text) { { onItemClick(text) } })
                Row(
                    modifier =
                        with(scope) {
                            // clickable comes before padding, so the padded area also takes taps;
                            // animateItem is a LazyItemScope member, hence with(scope).
                            Modifier
                                .clickable(onClick = onClick)
                                .padding(start = 16.dp, end = 8.dp)
                                .animateItem()
                        },
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the text all width left after the spacing and the 40dp
                    // remove button, keeping the button at the row end.
                    Text(
                        text = text,
                        modifier = Modifier.weight(1f),
                        color = colorResource(R.color.clr_base),
                        maxLines = 1,
                        style = AppTextStyles.body,
                    )
                    // In this mode `selected` holds the remove callback, invoked with this row's
                    // text.
                    val onRemove = selected as (Any?) -> Unit
                    IconButton(
                        onClick = rememberClickHandler(false, remember(onRemove, text) { { onRemove(text) } }),
                        modifier = Modifier.size(40.dp),
                        content = ListItemIcons.remove,
                    )
                }
                // Dividers go only between rows: with 3 entries lastIndex is 2, so rows 0 and 1
                // get one and row 2 does not; an empty list gives -1 and none.
                if (index < (language as List<*>).lastIndex) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        thickness = 1.dp,
                        color = colorResource(2131100470),
                    )
                }
            }

            2 -> {
                val item = items[index]
                Column {
                    ClickableItemText(item, language as SupportedLanguage, onItemClick)

                    // The row at lastIndex of the `selected` list is drawn without a divider.
                    if (index != (selected as List<*>).lastIndex) {
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            thickness = 1.dp,
                            color = colorResource(2131100470),
                        )
                    }
                }
            }

            else -> {
                val text = items[index] as String
                val nameLevel = language as MutableState<*>
                // `language` holds the current value; the row counts as selected when its text
                // equals it, e.g. "B" against a state holding "B".
                val selectedFlag = text == nameLevel.value
                val onSelect =
                    remember(onItemClick) {
                        // The handler is created once per onItemClick and keeps the two state
                        // holders captured at that time.
                        SelectionChangeHandler(onItemClick, nameLevel, selected as MutableState<*>)
                    }
                SelectableOptionItem(text, selectedFlag, onSelect)
            }
        }
    }
}
