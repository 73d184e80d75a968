/*
 * Shows a fixed string resource as a gray, full-width note in the app's body style.
 */
package notices

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrifen.android.R
import typography.AppTextStyles

/** The note above a form's bottom button. */
@Composable
fun BottomNotice() {
    // The 8 dp vertical padding separates the note from the content above it and from the button
    // below it.
    Text(
        text = stringResource(R.string.bottom_notice),
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        color = Color.Gray,
        style = AppTextStyles.body
    )
}
