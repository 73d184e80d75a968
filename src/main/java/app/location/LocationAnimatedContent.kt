/*
 * Holds composable content lambdas for AnimatedContent in the location picker, each receiving the
 * animated target state as its parameter.
 */
package app.location

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.palette.ColorValue
import app.typography.TextStyles

object LocationAnimatedContent {
    /**
     * True shows the green direct icon and false the red checkered flag, both at 24 dp with the
     * same tint and description, so only the drawable changes between states.
     */
    val startIcon: @Composable AnimatedContentScope.(Boolean) -> Unit = { state ->
        if (state) {
            Icon(
                painterResource(R.drawable.ic_direct_green_large), contentDescription = "Icon of start location in location picker section",
                modifier = Modifier.size(24.dp),
                tint = ColorValue.iconTint
            )
        } else {
            Icon(
                painterResource(R.drawable.ic_red_checkered_flag), contentDescription = "Icon of start location in location picker section",
                modifier = Modifier.size(24.dp),
                tint = ColorValue.iconTint
            )
        }
    }

    /**
     * Shows the state string on a single ellipsized line inside a full-width 44 dp row padded 10
     * dp vertically and 16 dp horizontally.
     */
    val textContent: @Composable AnimatedContentScope.(String) -> Unit = { state ->
        Text(
            text = state,
            modifier = Modifier.fillMaxWidth(1F).height(44.dp) .padding(vertical = 10.dp,
                horizontal = 16.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.locationText
        )
    }
}
