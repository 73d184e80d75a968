/*
 * Lays out the location permission dialog body inside a caller's Column: a 140 dp illustration, a
 * title with body text, and two centred icon-and-text rows. Spacers of 12 dp and 24 dp separate
 * the three blocks.
 */
package app.permission2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.util.ComposeHelpers

/**
 * The object holds no state and only scopes the extension, so callers reach Content through the
 * object inside a Column.
 */
internal object LocationPermissionDialog {

    @Composable
    fun ColumnScope.Content() {
        // The content description is a fixed English string, while the visible texts below come
        // from resources.
        senderItemCyanCard(
            painter = loadVectorDrawable(
                idResId = R.drawable.ill_permission_location
            ),
            contentDescription = "Icon of location permission request dialog",
            modifier = Modifier.size(
                size = 140.dp
            )
        )
        Spacer(
            modifier = Modifier.height(
                height = 12.dp
            )
        )
        // Title and body are looked up from string resources during composition, so they follow
        // the current locale.
        renderText(
            text = stringResource(
                id = R.string.dialog_location_permission_title
            ),
            secondaryText = stringResource(
                id = R.string.dialog_location_permission_body
            )
        )
        Spacer(
            modifier = Modifier.height(
                height = 24.dp
            )
        )
        // spacedBy adds 8 dp only between the two rows, not before the first or after the last.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(
                space = 8.dp
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ComposeHelpers.IconWithText(
                painter = loadVectorDrawable(
                    idResId = R.drawable.outline_my_location_24
                ),
                title = stringResource(
                    id = R.string.dialog_location_permission_privilege_description
                )
            )
            ComposeHelpers.IconWithText(
                painter = loadVectorDrawable(
                    idResId = R.drawable.material_icon_play_arrow_filled_106256
                ),
                title = stringResource(
                    id = R.string.dialog_location_permission_platform_description
                )
            )
        }
    }
}
