/*
 * Draws a 16 dp rounded selection box as two layers stacked in one Box. A colored square sits at
 * zIndex 0. Above it, at zIndex 1, SelectionMarkContent fades in and out over 100 ms as selected
 * changes. enabled lowers the square to 40% alpha and is also passed to the mark.
 */
package app.ui.components2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.ui.util.conditional
import androidx.compose.ui.res.colorResource

/**
 * Selection box: a rounded square that gets a border while not selected
 * and shows its mark while selected.
 */
@Composable
fun SelectableItemContent(
    color: Color,
    enabled: Boolean,
    selected: Boolean,
) {
    Box {
        Box(
            modifier = Modifier
                .alpha(if (enabled) 1.0f else 0.4f)
                .zIndex(0.0f)
                .align(Alignment.Center)
                .size(16.dp)
                .background(color, RoundedCornerShape(4.dp))
                .conditional(
                    selected,
                    Modifier,
                    Modifier.border(
                        if (selected) 0.dp else 1.5.dp,
                        colorResource(2131100475),
                        RoundedCornerShape(4.dp),
                    ),
                ),
        )
        // Uses the same size and center alignment as the square so the mark lies exactly over it.
        AnimatedVisibility(
            visible = selected,
            modifier = Modifier
                .zIndex(1.0f)
                .align(Alignment.Center)
                .size(16.dp),
            enter = fadeIn(tween(100)),
            exit = fadeOut(tween(100)),
        ) {
            SelectionMarkContent(enabled)
        }
    }
}
