/*
 * Composable pieces that read a shared mutable enabled flag, so any change to that state
 * recomposes them. One maps a tab index to its title string, and one draws the icon and text of a
 * button.
 */
package app.home.menu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.util.ComposeUtils
import app.ui.theme.AppTextStyles

internal class TabTitle(
    private val enabled: MutableState<Boolean>
) : @Composable (Int) -> String {
    @Composable
    override operator fun invoke(index: Int): String {
        return ComposeUtils.getString(
            if (index == 0) {
                if (enabled.value) R.string.home_title_0 else R.string.home_title_1
            } else {
                R.string.home_title_2
            }
        )
    }
}

internal class ButtonLabel(
    private val enabled: MutableState<Boolean>
) : @Composable RowScope.() -> Unit {
    @Composable
    override operator fun invoke(scope: RowScope) {
        Icon(
            painter = painterResource(R.drawable.ic_button_icon),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = if (enabled.value) colorResource(R.color.button_icon_active) else Color.Unspecified
        )

        Text(
            text = ComposeUtils.getString(R.string.button_label),
            modifier = Modifier.padding(start = 10.dp),
            color = colorResource(if (enabled.value) R.color.button_text_active else R.color.button_text_inactive),
            fontSize = 16.sp,
            style = AppTextStyles.buttonText
        )
    }
}
