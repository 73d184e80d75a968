/*
 * Holds the screens' text styles from 20sp down to 10sp, each line height 4 to 6sp above its font
 * size. Names sharing values are still separate TextStyle objects, so each can change alone.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the app's screens, under the names the screens use. */
object TextStyles {
    /**
     * 20sp bold on a 26sp line, the largest style here.
     */
    @JvmField val headline = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold)
    /**
     * 18sp bold on a 24sp line, equal to titleStyle.
     */
    @JvmField val title = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold)
    @JvmField val titleStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold)
    /**
     * 16sp bold on a 22sp line, also used by nameStyle and button.
     */
    @JvmField val subtitle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    @JvmField val nameStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    @JvmField val button = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    @JvmField val body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val bodyText = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    /**
     * The only bold 14sp style here. The other 14sp names are regular.
     */
    @JvmField val bold = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold)
    @JvmField val input = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val detailStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val label = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val captionStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val navigationLabel = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    /**
     * 10sp on a 14sp line, the smallest size in any of these style objects.
     */
    @JvmField val small = TextStyle(fontSize = 10.sp, lineHeight = 14.sp)
}
