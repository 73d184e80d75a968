/*
 * Builds the landing screen's station list in Jetpack Compose. StationCard wraps StationItem and
 * fills its trailing slot with a 32dp card whose inner box sends the station to goToDirection.
 * StationItem shows a logo, the name, the open status or hours, the address and the tags, with an
 * optional divider. TagList passes tags to FlowTagRow, which caps them at two lines and ends with
 * a "+N" indicator. LandingContent forwards to StationListContent, which adds a bottom inset and
 * gives the list state and callbacks to a StationListMeasurePolicy that drives a SubcomposeLayout.
 */
package com.galrifen.android.stationmap.presentation.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ContextualFlowRow
import androidx.compose.foundation.layout.ContextualFlowRowOverflow
import androidx.compose.foundation.layout.ContextualFlowRowOverflowScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import imageloader.renderCoilImage
import station.StationEntity
import theme.AppTextStyles

/**
 * Fixed 48dp added on top of the navigation bar inset in StationListContent.
 */
val ContentPadding = 48.dp

/**
 * A tap on the row calls onClick, while a tap on the trailing 32dp card calls goToDirection with
 * this station, so the two actions never share a tap target.
 */
@Composable
fun StationCard(
    station: StationEntity,
    padding: PaddingValues,
    goToDirection: (StationEntity) -> Unit,
    showDivider: Boolean,
    onClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        StationItem(
            station = station,
            padding = padding,
            showDivider = showDivider,
            onClick = onClick,
            content = {
                RetryButton {
                    // The box fills the whole card, so any tap inside the 32dp area reaches
                    // goToDirection through this clickable.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable { goToDirection(station) }
                    )
                }
            }
        )
    }
}

/**
 * Lays out the station row and places the caller's content at its end; by default the padding is
 * 16dp at the sides, 24dp on top and 16dp below.
 */
@Composable
fun StationItem(
    station: StationEntity,
    padding: PaddingValues = PaddingValues(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
    showDivider: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    Column {
        // The clickable comes before the padding, so the padded margin also counts as part of the
        // tap area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(padding),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A 40dp logo from station.logoUrl; RoundedCornerShape(50) rounds each corner by 50
            // percent, which clips it to a circle, and a drawable placeholder shows until it
            // loads.
            renderCoilImage(
                modifier = Modifier.size(40.dp),
                model = station.logoUrl,
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                shape = RoundedCornerShape(50),
                placeholder = 2131231220
            )

            // weight(1f) gives this column all the width left after the 40dp logo and the trailing
            // content, and the 21dp end padding keeps a gap before that content.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, end = 21.dp)
            ) {
                Text(
                    text = station.name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTextStyles.title
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(2131231226),
                        contentDescription = null
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    // An open station shows a fixed string; otherwise the hours are passed as one
                    // format argument, e.g. openTime "08:00" and closeTime "22:00" give "08:00 -
                    // 22:00".
                    val statusText = if (station.isOpen) {
                        stringResource(2131887396)
                    } else {
                        stringResource(2131887399, "${station.openTime} - ${station.closeTime}")
                    }
                    Text(
                        text = statusText,
                        modifier = Modifier,
                        color = colorResource(2131099792),
                        maxLines = 1,
                        style = AppTextStyles.caption
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // Only the address carries a weight in this row, so it alone shrinks and ends
                    // in an ellipsis, while the status text keeps its full width.
                    Text(
                        text = station.address,
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTextStyles.body
                    )
                }

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                )

                // Tags sit below the status row after an 8dp gap and span the column's width.
                TagList(Modifier.fillMaxWidth(), station.tags)
            }

            // The trailing slot sits after the weighted column, so it keeps its own size at the
            // row's end.
            content()
        }

        // The divider is inset by the start and end of the same padding, resolved for
        // left-to-right, so it lines up with the row's content.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(
                    start = padding.calculateStartPadding(LayoutDirection.Ltr),
                    end = padding.calculateEndPadding(LayoutDirection.Ltr)
                ),
                thickness = 1.dp,
                color = colorResource(2131100470)
            )
        }
    }
}

/**
 * The indicator shows how many tags are hidden, using shownItemCount from the overflow scope; e.g.
 * 15 tags with 12 shown gives "+3". The same text serves both the expand and the collapse state.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagList(
    modifier: Modifier,
    tags: ArrayList<String>
) {
    FlowTagRow(
        modifier = modifier,
        tags = tags,
        overflowIndicator = {
            Text(text = "+" + (tags.size - shownItemCount))
        }
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowTagRow(
    modifier: Modifier,
    tags: ArrayList<String>,
    overflowIndicator: @Composable ContextualFlowRowOverflowScope.() -> Unit
) {
    // Tags are spaced 4dp apart, with at most 6 per row and 2 rows, so at most 12 show before the
    // indicator, or fewer if the width runs out first. Each item is built from its index.
    ContextualFlowRow(
        itemCount = tags.size,
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        maxItemsInEachRow = 6,
        maxLines = 2,
        overflow = ContextualFlowRowOverflow.expandOrCollapseIndicator(
            expandIndicator = overflowIndicator,
            collapseIndicator = overflowIndicator
        )
    ) { index ->
        Text(text = tags[index])
    }
}

/**
 * Forwards every argument unchanged, except that isRefreshing is passed in as canLoadMore.
 */
@Composable
fun LandingContent(
    stations: List<StationEntity>,
    showLoading: Boolean,
    isRefreshing: Boolean,
    onMapButtonClicked: () -> Unit,
    onDebouncedItemClicked: (StationEntity) -> Unit,
    goToDirection: (StationEntity) -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit
) {
    StationListContent(
        stations = stations,
        showLoading = showLoading,
        canLoadMore = isRefreshing,
        onMapButtonClicked = onMapButtonClicked,
        onDebouncedItemClicked = onDebouncedItemClicked,
        goToDirection = goToDirection,
        onRetry = onRetry,
        onLoadMore = onLoadMore
    )
}

@Composable
fun StationListContent(
    stations: List<StationEntity>,
    showLoading: Boolean,
    canLoadMore: Boolean,
    onMapButtonClicked: () -> Unit,
    onDebouncedItemClicked: (StationEntity) -> Unit,
    goToDirection: (StationEntity) -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit
) {
    // The navigation bar inset comes in pixels and is turned into dp before adding 48dp; e.g. 63px
    // at density 2.625 is 24dp, which gives 72dp in total.
    val density = LocalDensity.current
    // Bottom system inset plus the fixed content padding
    val bottomPadding = with(density) {
        WindowInsets.navigationBars.getBottom(density).toDp()
    } + ContentPadding

    // The policy is rebuilt whenever any list input, callback or the bottom padding changes.
    // Because lambdas are keys, a new lambda instance from the caller also creates a new policy.
    val measurePolicy = remember(
        onMapButtonClicked,
        showLoading,
        stations,
        goToDirection,
        onDebouncedItemClicked,
        onRetry,
        canLoadMore,
        onLoadMore,
        bottomPadding
    ) {
        StationListMeasurePolicy(
            bottomPadding,
            showLoading,
            stations,
            goToDirection,
            onDebouncedItemClicked,
            onRetry,
            canLoadMore,
            onLoadMore,
            onMapButtonClicked
        )
    }

    SubcomposeLayout(measurePolicy = measurePolicy)
}

/**
 * A 32dp card with a transparent container and 4dp corners; the click defaults to a no-op, so a
 * click handled inside the content is the only action.
 */
@Composable
fun RetryButton(onClick: () -> Unit = {}, content: @Composable () -> Unit) {
    Card(
        onClick = { onClick() },
        modifier = Modifier.size(32.dp),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        content = { content() }
    )
}
