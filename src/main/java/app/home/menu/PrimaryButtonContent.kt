/*
 * Renders the primary button's label as a single text. Its string, colour and style all come from
 * fixed resources, so it holds no state and one shared object serves every caller.
 */
package app.home.menu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.compose.util.ComposeUtils
import app.ui.theme.AppTextStyles

internal object PrimaryButtonContent : @Composable RowScope.() -> Unit {
    @Composable
    override operator fun invoke(scope: RowScope) {
        val label = ComposeUtils.getString(R.string.drawer_tab_device_order)
        val style = AppTextStyles.primaryButtonText

        Text(
            text = label,
            color = colorResource(R.color.primary_button_text),
            style = style
        )
    }
}
