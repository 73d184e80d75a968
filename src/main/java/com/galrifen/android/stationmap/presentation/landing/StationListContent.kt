/*
 * Fills a lazy list for the landing screen. Each entry of stations becomes one row, drawn
 * according to its runtime type. An end-of-list row may follow, and a fixed-width LandingButtons
 * row always comes last. The click callbacks are passed straight through to the row composables.
 */
package com.galrifen.android.stationmap.presentation.landing

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

class StationListContent(
    private val onBannerClick: () -> Unit,
    private val onRetryClick: () -> Unit,
    private val onStationClick: (Station) -> Unit,
    private val onFavoriteClick: (Station) -> Unit,
    private val stations: List<Any>,
    private val showHeader: Boolean,
    private val showFooter: Boolean
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        // contentType groups rows by their runtime class, so Compose reuses a row only for another
        // entry of the same kind. Entries that match none of the four types produce an empty row.
        scope.items(
            count = stations.size,
            contentType = { index -> stations[index]::class },
        ) { index ->
            when (val item = stations[index]) {
                is EmptyItem -> EmptyStation(
                    emptyText = item.message,
                    icon = item.icon
                )
                    is LoadingItem -> LoadingStation()
                    is Station -> StationItem(
                        station = item,
                        onClick = onStationClick,
                        onFavoriteClick = { onFavoriteClick(item) },
                    )
                    is BannerItem -> Banner(image = item.image, onClick = onBannerClick)
                }
            }

        // Both flags must be true and the list must hold only real rows. For example, [Station,
        // BannerItem] adds the end row, while [Station, LoadingItem] or an empty list does not.
        if (showHeader && showFooter && stations.isNotEmpty() && stations.none { it is LoadingItem || it is EmptyItem }) {
            scope.item { ListEndSpace(onClick = onRetryClick) }
        }

        // Always added, so the buttons appear even when stations is empty.
        scope.item { LandingButtons(modifier = Modifier
            .width(DefaultCardWidth)
            .padding(bottom = DefaultCardBottom)) }
    }
}
