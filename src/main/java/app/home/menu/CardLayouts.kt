/*
 * Shows a home-menu card for a member-info state: a shimmering placeholder while loading, a
 * centred retry button on error, and a price card once loaded. RenderContent picks the branch and
 * passes the loaded data to DetailCard, which reads the shared isExpanded flag on every
 * composition. When expanded, the card lists the model's items, coloured by price trend; when
 * collapsed, it shows a single image that fills the card.
 */
package app.home.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.RetryButton
import clicks.rememberClickAction
import effects.shimmerEffect
import images.RemoteImage
import app.home.model.MemberInfoError
import app.home.model.MemberInfoLoaded
import app.home.model.MemberInfoState
import app.home.model.OilPriceStateModel
import models.PriceTrend
import modifiers.cardShadow
import spacers.SectionSpacer
import theme.AppTypography

/**
 * Used as the corner radius of the card background, its clip and the collapsed image, so all three
 * corners stay matched.
 */
val Spacing = 16.dp

/**
 * The caller's modifier sizes whichever branch is shown, so the placeholder, error box and card
 * take the same space.
 */
@Composable
fun RenderContent(
    modifier: Modifier,
    isExpanded: MutableState<Boolean>,
    detailItem: MemberInfoState?,
    onDetailClick: (Boolean) -> Unit
) {
    // A null detailItem and any state other than loaded or error fall through to the shimmer
    // branch.
    when (detailItem) {
        is MemberInfoLoaded -> DetailCard(
            modifier = modifier,
            onDetailClick = onDetailClick,
            isExpanded = isExpanded,
            detailItem = detailItem.data as OilPriceStateModel?
        )
        is MemberInfoError -> Box(modifier = modifier, contentAlignment = Alignment.Center) {
            // Clicking calls the error state's own onRetry, so retry logic stays with the state
            // object.
            RetryButton(
                onClick = detailItem.onRetry,
                height = 29,
                contentPadding = PaddingValues(horizontal = 4.dp),
                textStyle = AppTypography.button,
                text = stringResource(2131886260)
            )
        }
        // Still loading: rounded placeholder
        else -> Box(modifier = modifier.clip(RoundedCornerShape(12.dp)).shimmerEffect())
    }
}

/**
 * A null detailItem still draws the card: expanded it shows the header and an empty table,
 * collapsed an image with an empty url.
 */
@Composable
fun DetailCard(
    modifier: Modifier,
    onDetailClick: (Boolean) -> Unit,
    isExpanded: MutableState<Boolean>,
    detailItem: OilPriceStateModel?
) {
    val brush = Brush.linearGradient(
        listOf(
            Color(0xBAFFFFFF),
            Color(0xFFFEFEFE),
            Color(0xFFF5F5F5)
        )
    )
    // Keyed on onDetailClick, so the same lambda is kept across recompositions until the callback
    // changes; it always reports true.
    val onClick = remember(onDetailClick) { { onDetailClick(true) } }
    // Background and clip use the same rounded shape, and clickable comes after clip, so the click
    // area and its indication stay inside the rounded corners.
    val displayModifier = modifier
        .background(brush, shape = RoundedCornerShape(Spacing))
        .clip(RoundedCornerShape(Spacing))
        .fillMaxSize()
        .clickable(onClick = rememberClickAction(false, onClick))

    Box(modifier = displayModifier) {
        // Reading isExpanded.value here makes the card recompose when any holder of the shared
        // state toggles it.
        if (isExpanded.value) {
            Column(modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RemoteImage(
                        modifier = Modifier.height(46.dp),
                        url = detailItem?.imageUrl ?: "",
                        shape = RoundedCornerShape(8.dp)
                    )
                    // A null model or a null isActive counts as inactive and shows the second
                    // icon, which is also height-limited and clipped.
                    if (detailItem?.isActive ?: false) {
                        Image(
                            painter = painterResource(2131231269),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 11.dp)
                        )
                    } else {
                        Image(
                            painter = painterResource(2131231360),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 11.dp)
                                .height(46.dp)
                                .clip(RoundedCornerShape(4.dp))
                        )
                    }
                }
                SectionSpacer()
                // The shadow is drawn before the white background, and both use a 12 dp corner, so
                // the shadow follows the table's rounded outline.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .cardShadow(
                            elevation = 1.dp,
                            shadowType = 0,
                            offsetX = 1.dp,
                            offsetY = 1.dp,
                            blurRadius = 1.dp,
                            cornerRadius = 12.dp
                        )
                        .background(Color.White, RoundedCornerShape(12.dp))
                        .padding(8.dp)
                ) {
                    // A null items list renders an empty table rather than failing.
                    detailItem?.items?.forEach { item ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) gives the title all width the value leaves, so a long
                            // title is cut to one line while the value keeps its full width.
                            Text(
                                text = item.title,
                                modifier = Modifier.alignByBaseline().weight(1f),
                                style = AppTypography.label,
                                color = colorResource(2131099718),
                                maxLines = 1
                            )
                            Text(
                                text = item.value ?: "",
                                modifier = Modifier.alignByBaseline(),
                                style = AppTypography.value,
                                // Colour follows the price trend
                                color = colorResource(
                                    when (item.trend) {
                                        // As an expression, this when must be exhaustive, so
                                        // adding a PriceTrend constant will not compile until it
                                        // gets a colour here.
                                        PriceTrend.UP -> 2131100508
                                        PriceTrend.DOWN -> 2131099792
                                        PriceTrend.NORMAL -> 2131100479
                                    }
                                )
                            )
                        }
                    }
                }
                SectionSpacer()
            }
        } else {
            // The collapsed state shows only this image, filling the card with the same corner
            // radius.
            RemoteImage(
                modifier = Modifier.fillMaxSize(),
                url = detailItem?.collapsedImageUrl ?: "",
                shape = RoundedCornerShape(Spacing)
            )
        }
    }
}
