/*
 * Wraps composable lambdas for two places. Mode 0 draws one row of a paging column and picks a
 * campaign card, a loading placeholder or a retry error view by the row item's type. The other
 * mode draws the recent-search panel when given true and an empty spacer otherwise. Each
 * constructor fixes the mode by the order of its arguments, and every callback goes through the
 * single onItemClick.
 */
package app.redemption.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class RedemptionPageContent private constructor(
    private val mode: Int,
    private val onItemClick: (Any?) -> Unit,
    private val items: List<Any?>,
) : @Composable (Any?, Any?) -> Unit {

    /**
     * Putting the callback first selects mode 1, the recent-search panel.
     */
    constructor(onItemClick: (Any?) -> Unit, items: List<Any?>) : this(1, onItemClick, items)

    /**
     * Putting the list first selects mode 0, the paging row.
     */
    constructor(items: List<Any?>, onItemClick: (Any?) -> Unit) : this(0, onItemClick, items)

    @Composable
    override
    fun invoke(scope: Any?, index: Any?) {
        when (mode) {
            // item content of KingLazyPagingColumn
            0 -> {
                // An index past the end of the list yields null, and the row then draws nothing.
                val item = items.getOrNull(index as Int) as RedemptionItem?
                if (item != null) {
                    when (item) {
                        is ListItem -> {
                            // Keyed on onItemClick, so the wrapper is rebuilt only when the
                            // callback changes.
                            val onClick = remember(onItemClick) { { value: Any? -> onItemClick(value) } }
                            CampaignCard(item.id, item.campaign, onClick)
                        }
                        is EmptyState -> {
                            LoadingPlaceholder()
                        }
                        is ErrorState -> {
                            Column(Modifier.fillMaxSize()) {
                                Spacer(Modifier.height(80.dp))
                                // Retry passes Unit to the same callback that receives card
                                // clicks.
                                val onRetry = remember(onItemClick) { { onItemClick(Unit) } }
                                StatusView(status = DefaultErrorStatus(), onRetry = onRetry)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
            // content of AnimatedContent
            else -> {
                if (index as Boolean) {
                    val onSelect = remember(onItemClick) { { value: Any? -> onItemClick(value) } }
                    val onRemove = remember(onItemClick) { { value: Any? -> onItemClick(value) } }
                    val onClearAll = remember(onItemClick) { { onItemClick(Unit) } }
                    RecentSearches(Modifier.fillMaxSize(), onSelect, onRemove, onClearAll, items)
                } else {
                    Spacer(Modifier.fillMaxSize())
                }
            }
        }
    }
}
