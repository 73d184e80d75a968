/*
 * Defines screen text styles as @JvmField TextStyle constants. Sizes run from 12 to 24 sp, each
 * line height sitting 6 sp above its size, except caption at 4 sp above.
 */
package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the app's screens, under the names the screens use. */
object AppTypography {
    /**
     * pointsInfo is the largest style here, at 24 sp on 30 sp, bold.
     */
    @JvmField val pointsInfo = TextStyle(fontSize = 24.sp, lineHeight = 30.sp, fontWeight = FontWeight.Bold)
    @JvmField val headline = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold)
    /**
     * buttonSubtitle and buttonTitle are identical bold 16 sp styles under two names.
     */
    @JvmField val buttonSubtitle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    @JvmField val buttonTitle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    /**
     * balance and body are the same regular 14 sp style.
     */
    @JvmField val balance = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    /**
     * caption is the only style whose line height is just 4 sp above its size, 12 sp on 16 sp.
     */
    @JvmField val caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
}
