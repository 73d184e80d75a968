/*
 * Holds fixed composable lambdas for the search bottom sheet. One is a loading indicator shown
 * inside an animated-visibility block. The other is the row content of the current-location
 * button. Both are stored as values and built once with the object, so callers pass the same
 * lambda instance on every use.
 */
package app.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.theme.AppTextStyles
import app.widgets.LoadingIndicator

object SearchBottomSheetContent {
    /**
     * Content for an AnimatedVisibility block: a loading indicator with 16dp horizontal and 4dp
     * vertical padding.
     */
    val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingIndicator(Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
    }

    /**
     * Runs inside the button's own RowScope but still wraps its content in a full-width Row. The
     * 8dp spacing and vertical centring therefore apply between the icon and the label.
     */
    val currentLocationButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 24dp icon sits before the label, and the spacedBy gap keeps 8dp between them.
            Icon(
                painter = painterResource(R.drawable.ic_current_location_container),
                contentDescription = "Icon of current location button",
                modifier = Modifier.size(24.dp)
            )
            val style = AppTextStyles.body
            Text(
                text = stringResource(R.string.text_current_location_button),
                style = style
            )
        }
    }
}
