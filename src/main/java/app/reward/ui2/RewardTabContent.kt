/*
 * Supplies composable lambdas for a reward screen: a title lookup for each RewardTab position and
 * several shimmer placeholders shown while content loads. Each lambda is a stored value, so
 * callers pass it as slot content rather than calling a function. None of them holds state. The
 * placeholders draw only rounded boxes with shimmerEffect and read no data.
 */
package app.reward.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrifen.android.reward.domain.model.reward.RewardTab
import shimmer.shimmerEffect

object RewardTabContent {
    /**
     * Maps a tab index to its string resource through RewardTab.entries, so index 0 is EARN and 1
     * is REDEEM in declaration order. An index outside the entries throws, and the when is
     * exhaustive, so a new RewardTab entry needs its own branch.
     */
    val TAB_TITLE: @Composable (Int) -> String = { key ->
        val title =
            when (RewardTab.entries[key]) {
                RewardTab.EARN -> 2131886788
                RewardTab.REDEEM -> 2131886789
            }
        stringResource(title)
    }

    /**
     * Ignores its index; the aspect ratio makes the height about half the width, so a box 300.dp
     * wide is about 149.6.dp tall.
     */
    val DIVIDER_CONTENT: @Composable (Int) -> Unit = { _ ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.005848f)
                .clip(RoundedCornerShape(CornerSize(8.dp)))
                .shimmerEffect()
        )
    }

    /**
     * Short 18 by 4 dp shimmer bar with a 2.dp spacer on each side, 22.dp wide in total.
     */
    val ANIMATED_CONTENT: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(modifier = Modifier) {
            Spacer(modifier = Modifier.size(2.dp))
            Box(
                modifier = Modifier
                    .width(18.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .shimmerEffect()
            )
            Spacer(modifier = Modifier.size(2.dp))
        }
    }

    val SKELETON_ITEM: @Composable LazyItemScope.() -> Unit = {
        Column(modifier = Modifier) {
            Box(
                modifier = Modifier
                    .size(140.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .shimmerEffect()
            )
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .width(140.dp)
                    .height(20.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmerEffect()
            )
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .width(70.dp)
                    .height(20.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmerEffect()
            )
        }
    }

    /**
     * Draws the same layout as SKELETON_ITEM; the two are separate values, so a change to one does
     * not reach the other.
     */
    val PLACEHOLDER_ITEM: @Composable LazyItemScope.() -> Unit = {
        Column(modifier = Modifier) {
            Box(
                modifier = Modifier
                    .size(140.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .shimmerEffect()
            )
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .width(140.dp)
                    .height(20.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmerEffect()
            )
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .width(70.dp)
                    .height(20.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmerEffect()
            )
        }
    }
}
