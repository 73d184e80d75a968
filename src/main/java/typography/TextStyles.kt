/*
 * Holds the screens' text styles from 24sp down to 12sp, bold for headings, titles, links and
 * tiers, and regular otherwise. Names with equal values stay separate objects, and @JvmField
 * exposes each one to Java as a static field.
 */
package typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the app's screens, under the names the screens use. */
object TextStyles {
    /**
     * 24sp bold on a 30sp line, the largest style in this object.
     */
    @JvmField val pointsValue = TextStyle(fontSize = 24.sp, lineHeight = 30.sp, fontWeight = FontWeight.Bold)
    @JvmField val heading = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold)
    @JvmField val title = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold)
    /**
     * listTitle, sectionTitle and titleMedium all use 16sp bold on a 22sp line.
     */
    @JvmField val listTitle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    @JvmField val sectionTitle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    @JvmField val titleMedium = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    /**
     * bodyLarge and bodyMedium match body at 14sp on a 20sp line, whatever their suffixes.
     */
    @JvmField val body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val bodyLarge = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val bodyMedium = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    /**
     * The only bold 14sp style here, with no underline, unlike the account screens' link.
     */
    @JvmField val link = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold)
    /**
     * Every 12sp style uses a 16sp line. labelLarge, labelMedium and labelSmall differ only in
     * name.
     */
    @JvmField val bodySmall = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val labelLarge = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val labelMedium = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val labelSmall = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    /**
     * The only bold 12sp style in this object.
     */
    @JvmField val tierLabel = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Bold)
}
