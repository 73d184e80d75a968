/*
 * Draws a horizontal progress bar inside a BoxWithConstraintsScope. A full-width track sits
 * underneath. A gradient fill covers the fraction availableFloat of the width. Checkpoint icons
 * are placed at each fraction in list. usedFloat is the bar height in dp. zIndex values 0, 1 and 2
 * stack the track, the fill and the checkpoints in that order. Colors arrive as Longs and are
 * turned into Color through its packed ULong representation, so they must be packed Color values.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.compose2.CheckpointIcon

class PriceBarsContent(
    val usedFloat: Float,
    val trackColor: Long,
    val availableFloat: Float,
    val gradientStartColor: Long,
    val gradientEndColor: Long,
    val list: List<Number>,
    val checkpointPrimaryColor: Long,
    val checkpointSecondaryColor: Long,
) {
    @Composable
    operator fun invoke(box: BoxWithConstraintsScope) {
        // This is half the 16 dp checkpoint width, so 8 dp. It is subtracted to center each icon
        // on its fraction.
        val halfIndicator = remember { 16.dp / 2 }
        // The scope gives access to align and maxWidth, which both bars and the checkpoint
        // positions need.
        with(box) {
            // Full-width track
            Box(
                Modifier
                    .fillMaxWidth(1f)
                    .height(usedFloat.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(trackColor.toULong()), RectangleShape)
                    .align(Alignment.Center)
            )
            // Filled part, drawn above the track
            Box(
                Modifier
                    .fillMaxWidth(availableFloat)
                    .height(usedFloat.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        Brush.horizontalGradient(
                            listOf(Color(gradientStartColor.toULong()), Color(gradientEndColor.toULong()))
                        )
                    )
                    .align(Alignment.CenterStart)
                    .zIndex(1f)
            )
            // Each entry is a fraction of the bar width, expected in 0..1.
            for (b14 in list) {
                // For example, with maxWidth 300 dp and pX 0.5, pos is 150 − 8 = 142. A pX of 0
                // gives −8, clamped to 0. A pX of 1 gives 292, clamped to 284. This keeps the icon
                // inside the bar. The clamp needs maxWidth of at least 16 dp, because coerceIn
                // throws when its upper bound is below its lower bound.
                val pX = b14.toFloat()
                // Center the checkpoint on its fraction while keeping it inside the bar
                val pos = (box.maxWidth.value * pX - halfIndicator.value)
                    .coerceIn(0f, box.maxWidth.value - 16)
                // A checkpoint counts as reached only when there is some fill and its fraction is
                // at or before it. With availableFloat 0.6, a checkpoint at 0.5 is reached but one
                // at 0.75 is not. With availableFloat 0, none are reached, even one at 0.
                CheckpointIcon(
                    Modifier.align(Alignment.CenterStart).zIndex(2f).offset(x = pos.dp),
                    availableFloat > 0f && pX <= availableFloat,
                    Color(checkpointPrimaryColor.toULong()),
                    Color(checkpointSecondaryColor.toULong()),
                )
            }
        }
    }
}
