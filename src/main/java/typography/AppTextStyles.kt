/*
 * Holds the account screens' three text styles.
 */
package typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/** Text styles of the account screens. */
object AppTextStyles {
    val title = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold)
    val body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    /**
     * The same size and weight as body but bold and underlined, so links stand out within body
     * text.
     */
    val link = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)
}
