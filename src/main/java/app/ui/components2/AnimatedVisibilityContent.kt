/*
 * Draws a short rounded bar, 4 dp tall, with 2 dp spacers on both sides, filled with the color
 * passed as messageID. Because it extends AnimatedVisibilityScope, it can only be called inside an
 * animated visibility content block.
 */
package app.ui.components2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Rounded bar shown as the content of an animated visibility.
 */
@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent(
    messageID: Color,
    id: Int,
) {
    Row {
        Spacer(modifier = Modifier.size(2.dp))
        // The bar is 18 dp wide when id is 0 and 16 dp for any other id. Clipping to the 2 dp
        // corner radius before the background keeps the fill inside the rounded shape.
        Box(
            modifier = Modifier
                .width(if (id == 0) 18.dp else 16.dp)
                .height(4.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(messageID),
        )
        Spacer(modifier = Modifier.size(2.dp))
    }
}
