/*
 * Defines list and card text styles as TextStyle constants exposed as static fields through
 * @JvmField.
 */
package app.ui.util2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the shared list and card slots. */
object TextStyles {
    @JvmField val title = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold)
    /**
     * cardTitle is itemLabel's 14 sp size with bold weight added.
     */
    @JvmField val cardTitle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold)
    @JvmField val itemLabel = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    /**
     * messageStyle has exactly the same values as itemLabel.
     */
    @JvmField val messageStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val buttonLabel = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
}
