/*
 * Holds two fixed text styles as JVM static fields: a 14 sp message style and a bold 16 sp button
 * label.
 */
package app.compose.util

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the compose kit's slots. */
object TextStyles {
    @JvmField val emptyMessage = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val buttonLabel = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
}
