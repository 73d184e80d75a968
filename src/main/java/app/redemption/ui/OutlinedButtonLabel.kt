/*
 * Renders one Text showing the button_permission_grant string, colored with primary3 and styled as
 * a button, reading both resources through the current composer; PointRewardContent places it as
 * the content of its outlined buttons.
 */
package app.redemption.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.util.AddressStrings
import app.compose.util.ComposeUtils
import app.ui.theme.TextStyles

object OutlinedButtonLabel {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = AddressStrings.getString(currentComposer, R.string.button_permission_grant),
            color = ComposeUtils.getColor(currentComposer, R.color.primary3),
            style = TextStyles.button
        )
    }
}
