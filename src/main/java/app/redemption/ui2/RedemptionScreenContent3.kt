/*
 * Draws the scaffold body for the redemption screen in one of two shapes, chosen by constructor.
 * Kind 0 shows a paging list of redemption entries, and kind 1 shows the search screen with a
 * header, recent-search header, suggestions and animated state content. Constructor arguments are
 * stored in shared untyped fields and cast back in invoke, so each field's real type depends on
 * kind. All user actions go through the single onClick callback.
 */
package app.redemption.ui2

import A0.v1_2
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import kotlinx.coroutines.flow.StateFlow

class RedemptionScreenContent3 : @Composable (PaddingValues) -> Unit {

    // 0: redemption list content, 1: search content
    private val kind: Int
    /**
     * In kind 0 this adds a full-screen loading view after the list; in kind 1 it shows the
     * recent-search header.
     */
    private val showFooter: Boolean
    /**
     * Kind 0 swaps the list for a retry view; kind 1 hands the flag to onClick and to the state
     * content.
     */
    private val isLoading: Boolean
    private val onClick: (Any?) -> Unit
    /**
     * Holds a LazyListState for kind 0 and a StateFlow of the query text for kind 1.
     */
    private val state: Any?
    private val listState: Any?
    private val filter: Any?
    private val items: List<Any?>
    private val viewModel: v1_2?

    constructor(
        showFooter: Boolean,
        isLoading: Boolean,
        onClick: (Any?) -> Unit,
        state: LazyListState,
        listState: SnapshotStateList<Any?>,
        filter: RedemptionSortingMethod,
        items: List<Any?>,
        viewModel: v1_2?,
    ) {
        kind = 0
        this.showFooter = showFooter
        this.isLoading = isLoading
        this.onClick = onClick
        this.state = state
        this.listState = listState
        this.filter = filter
        this.items = items
        this.viewModel = viewModel
    }

    /**
     * Kind 1 stores the query flow in state, the SearchScreenState in listState and the current
     * query text in filter.
     */
    constructor(
        camera: StateFlow<String>,
        query: SearchScreenState,
        filter: String,
        items: List<Any?>,
        showFooter: Boolean,
        isLoading: Boolean,
        onClick: (Any?) -> Unit,
        viewModel: v1_2?,
    ) {
        kind = 1
        this.state = camera
        this.listState = query
        this.filter = filter
        this.items = items
        this.showFooter = showFooter
        this.isLoading = isLoading
        this.onClick = onClick
        this.viewModel = viewModel
    }

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        when (kind) {
            0 -> {
                Column(Modifier.fillMaxSize().padding(paddingValues)) {
                    if (isLoading) {
                        val onRetry = remember(onClick) { { onClick(Unit) } }
                        StatusView(status = DefaultErrorStatus(), onRetry = onRetry)
                    } else {
                        // Reading entries from the snapshot list means that adding or removing
                        // rows recomposes the column with the new size.
                        val entries = listState as SnapshotStateList<*>
                        // Keys are the row index itself, so a row's key shifts when earlier rows
                        // are removed.
                        val itemKey = remember { { index: Int -> index } }
                        val sortingMethod = filter as RedemptionSortingMethod
                        KingLazyPagingColumn(
                            modifier = Modifier.fillMaxWidth(),
                            state = state as LazyListState,
                            itemCount = entries.size,
                            key = itemKey,
                        ) { index ->
                            RedemptionListEntry(entries, index, onClick, sortingMethod, items, viewModel)
                        }
                    }
                }
                // This is emitted after the Column as a sibling, not inside it.
                if (showFooter) {
                    FullScreenLoading()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val queryState = (state as StateFlow<String>).collectAsState()
                val screenState = listState as SearchScreenState
                // Header visibility is read through derivedStateOf, which is recreated only when
                // the screen state object changes.
                val showHeader = remember(screenState) { derivedStateOf { screenState.isHeaderVisible } }
                val currentQuery = filter as String
                // Suggestions show for a non-empty typed query that differs from the current
                // query; for example, a typed "sho" against a current "shoes" shows them, and a
                // typed "shoes" hides them.
                val showSuggestions = remember(queryState.value, currentQuery) {
                    derivedStateOf { queryState.value.isNotEmpty() && queryState.value != currentQuery }
                }
                // Recent searches show only for an empty query with at least one saved item, and a
                // change in item count rebuilds the derived state.
                val showRecentSearches = remember(queryState.value, items.size) {
                    derivedStateOf { queryState.value.isEmpty() && items.isNotEmpty() }
                }
                Column(Modifier.fillMaxSize().padding(paddingValues)) {
                    AnimatedVisibility(
                        visible = showHeader.value,
                        modifier = Modifier.fillMaxWidth(),
                        enter = fadeIn() + expandVertically(),
                        exit = fadeOut() + shrinkVertically(),
                    ) {
                        SearchHeader()
                    }
                    if (showFooter) {
                        // The 12 dp spacer appears only while the query is empty, above the
                        // recent-search header.
                        if (queryState.value.isEmpty()) {
                            Spacer(Modifier.height(12.dp))
                        }
                        // The clear-history action passes the isLoading flag to onClick, and the
                        // lambda is rebuilt when either changes.
                        val onClearHistory = remember(isLoading, onClick) { { onClick(isLoading) } }
                        RecentSearchHeader(onClearHistory)
                    }
                    AnimatedVisibility(
                        visible = showSuggestions.value,
                        modifier = Modifier.fillMaxWidth(),
                        enter = fadeIn() + expandVertically(),
                        exit = fadeOut() + shrinkVertically(),
                    ) {
                        SearchSuggestions(viewModel, onClick, queryState.value)
                    }
                    // The weight(1f) box takes the Column's remaining height below the header and
                    // suggestions.
                    Box(Modifier.fillMaxWidth().weight(1f)) {
                        // The image is pinned at the bottom start with zIndex 1, so it draws above
                        // the animated content in the same box.
                        Image(
                            painter = painterResource(2131231373),
                            contentDescription = "Google logo to show which service is used",
                            modifier = Modifier
                                .padding(start = 16.dp, bottom = 16.dp)
                                .height(12.dp)
                                .align(Alignment.BottomStart)
                                .zIndex(1f),
                        )
                        // A fixed crossfade spec, remembered once so AnimatedContent receives the
                        // same lambda on each recomposition.
                        val transition = remember<AnimatedContentTransitionScope<SearchScreenState>.() -> ContentTransform> {
                            { fadeIn() togetherWith fadeOut() }
                        }
                        // Crossfades to new content whenever screenState changes, and imePadding
                        // keeps it clear of the on-screen keyboard.
                        AnimatedContent(
                            targetState = screenState,
                            modifier = Modifier.fillMaxSize().imePadding(),
                            transitionSpec = transition,
                            label = "Animated content between each state",
                        ) { target ->
                            SearchStateContent(target, isLoading, onClick, showRecentSearches.value, items)
                        }
                    }
                }
            }
        }
    }
}
