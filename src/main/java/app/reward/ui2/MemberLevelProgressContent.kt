/*
 * Draws a member tier progress bar inside a BoxWithConstraints. The layers are a full-width track,
 * a fill painted with the tier brush, a progress label, and the current and next tier icons. The
 * bar height and both icon sizes come from padding. The ratio padding / maxWidth sets how far the
 * fill is clamped at each end. Later children of the Box draw over earlier ones, and the icons
 * also set zIndex(1f), so the stacking order is track, fill, label, icons. The label and the icon
 * highlight read the raw progress, while the fill uses the clamped value.
 */
package app.reward.ui2

import A.g_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import brush.memberLevelBrush
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import com.google.android.gms.measurement.internal.B_2
import image.NetworkImage
import modifier.thenIf
import app.tier.ProgressUiSubInfo
import theme.AppTextStyles

/**
 * Holds the inputs for one bar; invoke has to be called with a BoxWithConstraintsScope so that
 * maxWidth and constraints are known.
 */
class MemberLevelProgressContent(
    val premium: Boolean,
    val memberState: ProgressUiSubInfo,
    val padding: Dp
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        with(scope) {
            val density = LocalDensity.current
            val maxWidthPx = constraints.maxWidth.toFloat()
            val width = maxWidth
            // Premium members get the PREMIUM brush whatever tier memberState reports.
            val level = when {
                premium -> UserMemberLevel.PREMIUM
                else -> memberState.currentTier
            }

            // Dividing Dp by Dp gives a plain Float fraction: with padding 24.dp and width 300.dp
            // it is 0.08, so startProgress is 0.08 and endProgress is 0.92.
            val minProgress = remember(padding, width) { padding / width }
            val startProgress = remember(minProgress) { minProgress }
            val endProgress = remember(minProgress) { 1f - minProgress }
            // The bar is hidden below the start threshold and otherwise kept between the two thresholds
            val barProgress = remember(startProgress, endProgress, memberState.progress) {
                var value = memberState.progress
                // Traced with 0.08 and 0.92: progress 0.05 becomes 0, 0.5 stays 0.5, 0.95 becomes
                // 0.92, exactly 1 stays 1 so a complete bar reaches the end, and a negative value
                // reaches coerceIn and becomes 0.08.
                if (value >= 0f && value <= startProgress) {
                    value = 0f
                } else if (value != 1f) {
                    value = value.coerceIn(startProgress, endProgress)
                }
                value
            }

            // Background track at full width with a fixed colour, drawn first so the fill covers
            // it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(padding)
                    .clip(B_2(11))
                    .background(colorResource(2131100470))
            )
            // Fill layer with the same size and rounded clip as the track, further clipped using
            // barProgress; the brush receives the level, the full pixel width and barProgress.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(padding)
                    .clip(B_2(11))
                    .clip(g_2(barProgress, 5))
                    .background(memberLevelBrush(level, maxWidthPx, barProgress))
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(padding)
            ) {
                val progress = memberState.progress
                val progressWidth = width * progress
                // Above 35% the label sits inside the fill, aligned to its end. Its width is
                // capped at width - padding so it stops before the next-tier icon; for example, a
                // full bar on 300.dp with padding 24.dp gives 300.dp, capped to 276.dp.
                if (progress > 0.35f) {
                    Text(
                        text = memberState.progressText,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .width(minOf(progressWidth, width - padding))
                            .padding(top = 1.dp, end = 6.dp, bottom = 1.dp),
                        color = colorResource(2131100481),
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = AppTextStyles.progressLabel,
                    )
                } else {
                    // At or below 35% the label starts just after the fill. The offset is at least
                    // padding so the text clears the current-tier icon; for example, progress 0.05
                    // on 300.dp gives 15.dp, raised to 24.dp.
                    Text(
                        text = memberState.progressText,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .offset(x = progressWidth.coerceAtLeast(padding))
                            .padding(start = 6.dp, top = 1.dp, bottom = 1.dp),
                        color = colorResource(2131100476),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = AppTextStyles.progressLabel,
                    )
                }
            }

            val progress = memberState.progress
            // True only while the fill is hidden by the start threshold but progress is above
            // zero, so the icon itself signals that some progress exists; progress 0 leaves it
            // plain.
            val highlightIcon = progress > 0f && progress <= startProgress
            // Brush sized to the icon width in pixels at full progress 1f, used as a circular
            // backdrop only when highlightIcon is true.
            val iconBrush = memberLevelBrush(level, with(density) { padding.toPx() }, 1f)
            // Current-tier icon, a padding-sized square at the start with a 2.dp inset so the
            // highlight shows as a ring around the clipped image; a null url is passed as an empty
            // string.
            NetworkImage(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(padding)
                    .thenIf(highlightIcon, Modifier.background(iconBrush, CircleShape), null)
                    .padding(2.dp)
                    .clip(CircleShape)
                    .zIndex(1f),
                url = memberState.currentTierIcon.url ?: "",
                contentDescription = null,
            )
            // Next-tier icon at the end, shrunk by 4.dp and inset by 2.dp so its image lines up
            // with the inset image of the start icon.
            NetworkImage(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 2.dp, end = 2.dp)
                    .size(padding - 4.dp)
                    .clip(CircleShape)
                    .zIndex(1f),
                url = memberState.nextTierIcon.url ?: "",
                contentDescription = null,
            )
        }
    }
}
