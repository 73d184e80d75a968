package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles, as the screens name them. */
object AppTypography {
    val body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val title = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
}
