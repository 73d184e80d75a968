/*
 * Provides two fixed pieces of composable content, chosen by kind: kind 0 shows the interest-next
 * string styled as button text, and any other kind emits an 8 dp vertical spacer. The companion
 * object holds one shared instance of each.
 */
package app.galrifen.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrifen.android.stationmap.R
import theme.AppTextStyles

class SimpleContent(val kind: Int) {

    companion object {
        val buttonContent = SimpleContent(0)

        val itemSpacer = SimpleContent(1)
    }

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                Text(
                    text = stringResource(R.string.interest_next),
                    style = AppTextStyles.buttonText
                )
            }

            else -> {
                // Every kind other than 0 produces this spacer.
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}
