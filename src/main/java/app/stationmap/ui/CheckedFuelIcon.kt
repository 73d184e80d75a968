/*
 * Draws a checked marker over a filter option. When visible, a rounded 8 dp border of the given
 * width fills the parent and a 16 dp icon sits in its bottom-end corner. The outer box always
 * fills its parent, so the overlay matches whatever it is laid over. When hidden, nothing is
 * drawn.
 */
package app.stationmap.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

@Composable
fun AnimatedVisibilityScope.CheckedFuelIcon(
    visible: Boolean,
    borderWidth: Float,
    iconOffset: Float,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        if (visible) {
            // zIndex 1 keeps the border above siblings at the default z, and the icon at 2 stays
            // above the border.
            Box(
                modifier = Modifier
                    .zIndex(1f)
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp))
                    .border(borderWidth.dp, colorResource(2131099809), RoundedCornerShape(8.dp)),
            )
            // For example, an iconOffset of 3 gives 5 dp of padding from the right and bottom
            // edges, pulling the icon inward from the corner.
            val finalOffset = (2 + iconOffset).dp
            Icon(
                painter = painterResource(id = 2131231114),
                contentDescription = "Icon of checked fuel filtering option",
                modifier = Modifier
                    .zIndex(2f)
                    .align(Alignment.BottomEnd)
                    .padding(
                        end = finalOffset,
                        bottom = finalOffset,
                    )
                    .size(16.dp),
                tint = Color.Unspecified,
            )
        }
    }
}
