/*
 * Composable Label extension on Y0_2 showing one Text, styled TextStyles.body, whose text and
 * color come from numeric ids.
 */
package app.ui

import A.Y0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.compose.util.getString
import app.compose.util.resolveColor
import theme.TextStyles

object TextButtonContent
{
    @Composable
    fun Y0_2.Label() {
        Text(
            text = getString(2131886453),
            color = resolveColor(2131099792),
            style = TextStyles.body
        )
    }
}
