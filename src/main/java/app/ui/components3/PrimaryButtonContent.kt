/*
 * Provides two composable button labels for use inside a Row, showing the ok and cancel strings.
 * Both use the shared button style with size 18 sp, weight 500 and line height 20 sp.
 */
package app.ui.components3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.TextStyles
import com.galrifen.android.R

internal object PrimaryButtonContent {
    /**
     * Copies TextStyles.buttonText on each composition, changing only the three overridden
     * properties.
     */
    @JvmField
    internal val PRIMARY_LABEL: @Composable RowScope.() -> Unit = {
        val textFontSize = 18.sp
        val textFontWeight = FontWeight(500)
        val textLineHeight = 20.sp
        val textStyle = TextStyles.buttonText.copy(
            fontSize = textFontSize,
            fontWeight = textFontWeight,
            lineHeight = textLineHeight
        )
        Text(
            text = stringResource(R.string.ok),
            style = textStyle
        )
    }

    /**
     * Matches PRIMARY_LABEL except for the string, so a style change must be made in both.
     */
    @JvmField
    internal val SECONDARY_LABEL: @Composable RowScope.() -> Unit = {
        val textFontSize = 18.sp
        val textFontWeight = FontWeight(500)
        val textLineHeight = 20.sp
        val textStyle = TextStyles.buttonText.copy(
            fontSize = textFontSize,
            fontWeight = textFontWeight,
            lineHeight = textLineHeight
        )
        Text(
            text = stringResource(R.string.cancel),
            style = textStyle
        )
    }
}
