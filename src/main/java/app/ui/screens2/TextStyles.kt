package app.ui.screens2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the shared screen rows. */
object TextStyles {
    @JvmField val label = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
}
