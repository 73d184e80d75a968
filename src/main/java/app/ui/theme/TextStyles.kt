/*
 * Declares shared-component text styles as @JvmField constants, and many names hold equal values.
 * For example, label, labelStyle, caption and error are all 12 sp on 16 sp, and link equals
 * bodyBold. A change of look must therefore be made in every name that carries it.
 */
package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the app's shared components. */
object TextStyles {
    @JvmField val title = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold)
    /**
     * The station search page draws each station name in subtitle. sectionTitle has the same
     * values but is a separate constant.
     */
    @JvmField val subtitle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    @JvmField val sectionTitle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    /**
     * headingStyle, at 20 sp on 26 sp, sits between the title and points sizes.
     */
    @JvmField val headingStyle = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold)
    @JvmField val body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val bodyBold = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold)
    @JvmField val label = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val labelStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val optionStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val messageStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    /**
     * error has the same values as label and carries no colour of its own.
     */
    @JvmField val error = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    /**
     * link differs from body only by bold weight, with no colour or underline.
     */
    @JvmField val link = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold)
    /**
     * points is the largest style, at 24 sp on 30 sp, bold.
     */
    @JvmField val points = TextStyle(fontSize = 24.sp, lineHeight = 30.sp, fontWeight = FontWeight.Bold)
    /**
     * button and buttonText are equal bold 16 sp styles.
     */
    @JvmField val button = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    @JvmField val buttonText = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
}
