/*
 * Renders the station map's main content for whichever ComposeState it receives: a loading view
 * with retry, a GPS settings panel, or, on Success, a column holding the filter language switch,
 * the selected-filter row, the search field and the station list. Every child sends its events up
 * through the single onEvent callback. The search text is a MutableStateFlow shared by the text
 * field and the list items. One LazyListState is used by the scroll-to-top effect, the scrollbar
 * drawing and the list itself.
 */
package app.card.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.core.helper.ComposeState
import com.galrifen.android.stationmap.domain.model.filter.FilterPageState
import com.galrifen.android.stationmap.domain.model.filter.FilterResult
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Must run inside an AnimatedContent block because it extends AnimatedContentScope. Only
 * currentState picks the branch; stationState, filterState and onEmpty are passed on to the
 * children.
 */
@Composable
internal fun AnimatedContentScope.ContentLambda(
    currentState: ComposeState<*>,
    onEvent: (StationMapEvent) -> Unit,
    filterResult: FilterResult?,
    listener: TabListener,
    language: SupportedLanguage,
    stateHolder: StationStateHolder,
    searchQuery: MutableStateFlow<String>,
    stationState: ComposeState<*>,
    filterState: FilterPageState,
    onEmpty: EmptyStateHandler
) {
    // Any state other than Loading, Idle, Empty or Success reaches the else branch and draws
    // nothing.
    when (currentState) {
        is ComposeState.Loading -> {
            // Retry only sends StationMapEvent.Retry through onEvent, so the caller decides how to
            // reload.
            GeneralLoading(
                modifier = Modifier.fillMaxSize(),
                onRetry = { onEvent(StationMapEvent.Retry) }
            )
        }

        // Idle and Empty share this branch, so an empty result shows the GPS settings panel rather
        // than an empty list.
        ComposeState.Idle, ComposeState.Empty -> {
            GPSSettingPanel()
        }

        is ComposeState.Success -> {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val keyboardController = LocalSoftwareKeyboardController.current
                val listState = rememberLazyListState()

                // False both when there is no filter result and when its selectedFilters list is
                // empty, and either case hides the selected-filter row.
                val hasMarker = filterResult != null && filterResult.selectedFilters.isNotEmpty()

                // Sums station counts across all groups, so groups of sizes 3 and 5 give 8. It
                // serves only as a key for the scroll reset, so regrouping that keeps the same
                // total does not scroll the list.
                val stationCount = listener.stationGroups.sumOf { it.size }
                val filterItem = remember { FilterItem() }
                // Both values are remembered without keys, so the derived state keeps the listener
                // from first composition. It recomputes filter only when Compose state read inside
                // it changes.
                val filteredStations = remember { derivedStateOf { filterItem.filter(listener) } }

                // Jump back to the top whenever the filter or the number of stations changes
                LaunchedEffect(filterResult, stationCount) {
                    // The effect restarts whenever either key changes and cancels any jump still
                    // running. scrollToItem moves without animation.
                    listState.scrollToItem(0)
                }

                // Receives stateHolder as its listener, not the TabListener that feeds the list.
                ChangeFilterLanguage(
                    language = language,
                    listener = stateHolder,
                    filterResult = filterResult,
                    onEvent = { event -> onEvent(event) }
                )

                // Animates the row in and out rather than letting the content below jump when
                // filters are added or cleared.
                androidx.compose.animation.AnimatedVisibility(
                    visible = hasMarker,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    SelectedFilterRow(
                        filterState = filterState,
                        language = language,
                        onEvent = onEvent
                    )
                }

                // Typing writes straight into the shared searchQuery flow. The search action only
                // hides the keyboard, and the controller may be null.
                SearchTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    query = searchQuery,
                    placeholder = stringResource(2131887299),
                    containerColor = Color.Transparent,
                    onSearch = { keyboardController?.hide() }
                )

                // Scrollbar fades in while the list is scrolling
                val scrollbarAlpha = animateFloatAsState(
                    targetValue = if (listState.isScrollInProgress) 1F else 0F,
                    animationSpec = tween(durationMillis = 500),
                    label = "Animated alpha to set on scrollbar"
                )
                // Remembered so the value survives recomposition. It is passed as a state object,
                // so drawVerticalScrollbar can read or update it.
                val scrollbarOffset = remember { mutableIntStateOf(0) }

                // weight(1F) gives the list the height left after the rows above, so it scrolls
                // inside that space.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1F)
                        .drawWithContent {
                            drawVerticalScrollbar(listState, 4F, scrollbarOffset, scrollbarAlpha)
                        },
                    state = listState,
                    contentPadding = PaddingValues(
                        start = 16.dp, end = 16.dp, bottom = 16.dp
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // All rows come from stationFilterItems. It receives the derived
                    // filteredStations state itself, not a snapshot of its value.
                    stationFilterItems(
                        stationState = stationState,
                        listener = listener,
                        filterResult = filterResult,
                        filterState = filterState,
                        searchQuery = searchQuery,
                        onEmpty = onEmpty,
                        onEvent = onEvent,
                        language = language,
                        filteredStations = filteredStations
                    )
                }
            }
        }

        else -> Unit
    }
}
