package buttons

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The filled main action button: [text], or [content] where the caller draws its own label. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String = "",
    cornerRadius: Int = 8,
    content: (@Composable () -> Unit)? = null,
) {
    Button(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(cornerRadius.dp)) {
        if (content != null) content() else Text(text)
    }
}
