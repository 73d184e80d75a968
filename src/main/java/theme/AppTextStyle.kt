package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the app's screens, under the names the screens use. */
object AppTextStyle {
    @JvmField val HeadingS = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold)
    @JvmField val TitleS = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold)
    @JvmField val BodyL = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val Caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
}
