/*
 * Keeps fixed TextStyle constants for form components; @JvmField exposes each one as a static
 * field rather than a getter.
 */
package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the app's form components. */
object AppTextStyles {
    @JvmField val title = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold)
    /**
     * fieldLabel and action share size and line height and differ only in bold weight.
     */
    @JvmField val fieldLabel = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val hintMessage = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val action = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold)
    /**
     * buttonText and primaryButtonText hold equal values, but they are separate objects, so
     * editing one leaves the other unchanged.
     */
    @JvmField val buttonText = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    @JvmField val primaryButtonText = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
}
