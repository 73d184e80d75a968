/*
 * Holds text styles without @JvmField, so Java sees them through getters. Here title is 16sp bold,
 * and the 18sp bold style is titleLarge.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles, as the screens name them. */
object AppTypography {
    /**
     * 14sp regular on a 20sp line, equal to bodyMedium.
     */
    val body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    /**
     * 16sp bold on a 22sp line. The titleMedium, subtitle, sectionTitle, value and button styles
     * match it.
     */
    val title = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    val headline = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold)
    val titleLarge = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold)
    val titleMedium = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    val subtitle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    val sectionTitle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    val value = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    val button = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    /**
     * 14sp bold, equal to link. Only the weight tells them apart from body.
     */
    val actionLabel = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold)
    val link = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold)
    val bodyMedium = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    /**
     * 12sp regular on a 16sp line, equal to caption.
     */
    val label = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
}
