/*
 * Holds Compose text styles for cards, lists and labels, on five sizes: 24, 20, 18, 16, 14 and 12
 * sp, bold or regular. Many names carry equal values, but each is its own immutable TextStyle, so
 * changing one name leaves its twins as they are. @JvmField makes each one a static field that
 * Java reads without a getter.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the app's cards, lists and labels, under the names the screens use. */
object AppTextStyles {
    /**
     * 20sp bold with a 26sp line, leaving 6sp of leading. Same values as headingStyle.
     */
    @JvmField val heading = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold)
    @JvmField val headingStyle = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold)
    /**
     * The largest size here, 24sp bold on a 30sp line, shared with digit for numeric figures.
     */
    @JvmField val pointsValueStyle = TextStyle(fontSize = 24.sp, lineHeight = 30.sp, fontWeight = FontWeight.Bold)
    @JvmField val digit = TextStyle(fontSize = 24.sp, lineHeight = 30.sp, fontWeight = FontWeight.Bold)
    /**
     * 18sp bold on a 24sp line, equal to titleStyle.
     */
    @JvmField val title = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold)
    @JvmField val titleStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold)
    /**
     * The four 16sp bold styles from here on all use a 22sp line.
     */
    @JvmField val cardTitleStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    @JvmField val buttonText = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    @JvmField val valueText = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    /**
     * 14sp bold on a 20sp line. The next four names carry the same values.
     */
    @JvmField val highlightStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold)
    @JvmField val emphasized = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold)
    @JvmField val emphasisStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold)
    @JvmField val bodyBold = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold)
    @JvmField val selectedItemText = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold)
    /**
     * 14sp regular on a 20sp line. It differs from the bold 14sp group only by its default font
     * weight.
     */
    @JvmField val body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val bodyStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val bodyRegular = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val regular = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val itemText = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val labelText = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val pointsUnitStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    /**
     * 12sp regular on a 16sp line, a 4sp leading rather than the 6sp of the larger sizes.
     */
    @JvmField val label = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val labelStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val chipLabelStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val captionStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val progressLabel = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val hint = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
}
