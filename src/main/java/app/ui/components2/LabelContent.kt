/*
 * Draws a small label whose form depends on availableInt. 0 gives plain body text. 1 gives
 * centered label text in a 56 dp tall column, drawn only when the string is not blank. Any other
 * value treats availableStr as an image URL and renders it at 24 dp through renderUrlImage.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.TextStyles
import app.ui3.renderUrlImage

class LabelContent(
    val availableStr: String,
    val availableInt: Int,
) {
    @Composable
    operator fun invoke() {
        val iconSize = 24
        when (availableInt) {
            0 -> Text(
                text = availableStr,
                color = colorResource(2131099717),
                style = TextStyles.body,
            )
            // A blank string in mode 1 draws nothing, not even the 56 dp column, so the label
            // takes no space.
            1 -> if (!availableStr.isBlank()) {
                Column(
                    modifier = Modifier.height(56.dp),
                    verticalArrangement = Arrangement.Center,
                ) {
                    Text(
                        text = availableStr,
                        color = colorResource(2131099717),
                        textAlign = TextAlign.Center,
                        style = TextStyles.label,
                    )
                }
            }
            else -> renderUrlImage(Modifier.size(iconSize.dp), this.availableStr, "More info icon")
        }
    }
}
