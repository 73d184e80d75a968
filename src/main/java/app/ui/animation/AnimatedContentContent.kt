/*
 * Supplies two shimmer placeholder composables as stored lambdas. One runs in an
 * animated-visibility scope and draws a small rounded bar with a spacer on each side. The other
 * draws a full-width rounded block. Both wrap a sized, clipped Modifier in AppUiUtils.shimmer.
 */
package app.ui.animation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.util3.AppUiUtils

object AnimatedContentContent {
    /**
     * Because this is a stored value, every caller shares one lambda instead of getting a new one
     * per use.
     */
    val VISIBILITY_CONTENT: @Composable AnimatedVisibilityScope.() -> Unit = { VisibilityContent(this) }
    /**
     * The Int argument is ignored, so every call draws the same block.
     */
    val SPACER_CONTENT: @Composable (Int) -> Unit = { SpacerContent() }
}

@Composable
private fun VisibilityContent(
    scope: AnimatedVisibilityScope
) {
    // Centres the 4 dp tall bar between the two 2 dp spacers, for a total width of 2 + 18 + 2 = 22
    // dp.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier.size(2.dp))
        Box(
            modifier = AppUiUtils.shimmer(
                Modifier.width(18.dp).height(4.dp).clip(RoundedCornerShape(2.dp))
            )
        )
        Spacer(modifier = Modifier.size(2.dp))
    }
}

@Composable
private fun SpacerContent() {
    Box(
        modifier = AppUiUtils.shimmer(
            Modifier.fillMaxWidth().aspectRatio(2.064516f).clip(RoundedCornerShape(8.dp))
        )
    )
}
