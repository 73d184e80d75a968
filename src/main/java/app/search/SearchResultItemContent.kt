/*
 * Draws one row of a lazy search list, picked by index from a list of untyped items. The kind
 * value chooses the layout. Kind 0 casts the item to PlaceInfo and draws a clickable block with an
 * icon, name and address. Any other kind casts it to ListEntry and delegates to ListEntryRow. Both
 * layouts add a divider under every row except the last, checked against allItems.
 */
package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import app.clicks.rememberClickAction
import app.components.ListEntryRow
import app.model.ListEntry
import app.place.PlaceInfo
import app.theme.AppTextStyles

/**
 * The items list supplies the row's data, and allItems decides where dividers go. The builder in
 * this package passes the same list for both.
 */
class SearchResultItemContent(
    private val items: List<Any>,
    private val itemClickHandler: (Any?) -> Unit,
    private val allItems: List<Any>,
    private val kind: Int
) {
    @Composable
    fun Content(scope: LazyItemScope, itemIndex: Int) {
        // A kind that does not match the item's real type makes the cast below throw.
        when (kind) {
            0 -> {
                val item = items[itemIndex] as PlaceInfo
                // The click lambda is rebuilt only when the handler or the item changes, so
                // recomposition keeps the same instance otherwise.
                val onClick = remember(itemClickHandler, item) { { itemClickHandler(item) } }
                // The LazyItemScope receiver is needed for animateItem, which animates the row
                // when its position in the list changes.
                with(scope) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = rememberClickAction(false, onClick))
                            .animateItem()
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Color.Unspecified leaves the drawable's own colours untinted.
                            Icon(
                                painter = painterResource(R.drawable.ic_transportation_all_pinpoint),
                                contentDescription = "Icon of search result",
                                modifier = Modifier.size(32.dp),
                                tint = Color.Unspecified
                            )
                            // Weight 1f gives the text column whatever width the 32dp icon and 8dp
                            // gap leave, so long names wrap instead of pushing the icon out.
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.spacedBy(4.dp)
                            ) {
                                Text(
                                    text = item.name,
                                    color = colorResource(R.color.black),
                                    style = AppTextStyles.title
                                )
                                // The address is shown as the secondary line in a gray colour
                                // under the name.
                                val subtitle = item.address
                                Text(
                                    text = subtitle,
                                    color = colorResource(R.color.gray_1),
                                    style = AppTextStyles.body
                                )
                            }
                        }
                        // No divider after the last entry.
                        if (itemIndex < allItems.lastIndex) {
                            HorizontalDivider(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                thickness = 1.dp,
                                color = colorResource(R.color.gray_3)
                            )
                        }
                    }
                }
            }
            else -> {
                val item = items[itemIndex] as ListEntry
                val onClick = remember(itemClickHandler, item) { { itemClickHandler(item) } }
                ListEntryRow(item, onClick)
                // With three entries, lastIndex is 2, so rows 0 and 1 get a divider and row 2 does
                // not.
                if (itemIndex < allItems.lastIndex) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        thickness = 1.dp,
                        color = colorResource(R.color.gray_3)
                    )
                }
            }
        }
    }
}
