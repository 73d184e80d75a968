/*
 * Two shared 14 sp label styles with a 20 sp line height, differing only in font weight.
 */
package app.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the compose kit's labels. */
object TextStyles {
    @JvmField val body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val bodyBlack = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Black)
}
