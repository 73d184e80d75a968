/*
 * Fills a lazy list from a Loaded UiState, adding items through ListScope.item with fixed keys.
 * Kind 0 reads a ListingModel. It adds an entry list when entries are present, then two
 * ListItemContent items and a ListingBlock. Any other kind reads a DetailText and adds one
 * TextSection each for the heading, body and date, leaving out empty strings. The state is cast on
 * each call, so a state that is not Loaded, or data of the other type, fails with a cast
 * exception.
 */
package app.ui.screen2

import androidx.compose.foundation.layout.a_2
import app.compose.TextSection
import blocks.ListingBlock
import kotlin.Unit
import detail.DetailText
import functions.Fn1
import lambdas.ComposableBlock
import lazylist.ListScope
import listing.ListingModel
import state.Loaded
import state.UiState
import ui.BaseModifier
import widgets.EntryListBlock

class LazyColumnBuilder(
    private val state: UiState,
    private val kind: Int
) : Fn1 {
    override fun invoke(
        p1: Any?
    ): Any {
        when (kind) {
            0 -> {
                val lazyListScope = p1 as ListScope
                val uiState = (state as Loaded).data as ListingModel
                // One modifier is built here and shared by both ListItemContent items below.
                val modifier8 = a_2.n(BaseModifier, 16f, 0f, 2)
                val entries = uiState.entries
                // An empty entries list becomes null, so no entry list item is added; for example,
                // zero entries yields only the three fixed items.
                val list2 = if (entries.isEmpty()) null else entries
                if (list2 != null) {
                    ListScope.item(
                        lazyListScope,
                        null,
                        ComposableBlock(-948130512, EntryListBlock(3, list2), true),
                        3
                    )
                }
                // The order of the constructor arguments selects the body: (uiState, modifier)
                // builds kind 0, and the reverse order below builds kind 1.
                val composeContent5 = ListItemContent(uiState, modifier8)
                ListScope.item(
                    lazyListScope,
                    null,
                    ComposableBlock(-48963069, composeContent5, true),
                    3
                )
                val composeContent6 = ListItemContent(modifier8, uiState)
                ListScope.item(
                    lazyListScope,
                    null,
                    ComposableBlock(-687255750, composeContent6, true),
                    3
                )
                val composeContent7 = ListingBlock(uiState, 2)
                ListScope.item(
                    lazyListScope,
                    null,
                    ComposableBlock(410062139, composeContent7, true),
                    3
                )
                return Unit
            }
            else -> {
                val lazyListScope = p1 as ListScope
                val pageState = state as Loaded
                val pageState3 = pageState
                val heading = (pageState.data as DetailText).heading
                // length <= 0 means an empty heading, which adds no item; the body and the date
                // follow the same rule.
                val str2 = if (heading.length <= 0) null else heading
                if (str2 != null) {
                    ListScope.item(
                        lazyListScope,
                        null,
                        ComposableBlock(-372267404, TextSection(str2, 4), true),
                        3
                    )
                }
                val uiState = pageState3.data as DetailText
                val body = uiState.body
                val cleanText = if (body.length <= 0) null else body
                if (cleanText != null) {
                    ListScope.item(
                        lazyListScope,
                        null,
                        ComposableBlock(932251755, TextSection(cleanText, 5), true),
                        3
                    )
                }
                val dateValue = uiState.date
                val date = if (dateValue.length <= 0) null else dateValue
                if (date != null) {
                    ListScope.item(
                        lazyListScope,
                        null,
                        ComposableBlock(2074599340, TextSection(date, 6), true),
                        3
                    )
                }
                return Unit
            }
        }
    }
}
