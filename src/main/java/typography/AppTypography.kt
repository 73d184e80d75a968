/*
 * Holds regular text styles of 16, 14 and 12 sp, exposed as Java static fields.
 */
package typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the app's screens, under the names the screens use. */
object AppTypography {
    /**
     * The only bold style here, 16sp on a 22sp line.
     */
    @JvmField val sectionTitle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    @JvmField val body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val bodyMedium = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    /**
     * bodyLabel, labelLarge, labelSmall and tileCaption share 12sp on a 16sp line. The Large and
     * Small suffixes do not change the size.
     */
    @JvmField val bodyLabel = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val labelLarge = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val labelSmall = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val tileCaption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
}
