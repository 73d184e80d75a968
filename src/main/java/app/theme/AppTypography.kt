package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the app's screens, under the names the screens use. */
object AppTypography {
    @JvmField val title = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold)
    @JvmField val body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val typographyC = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val typographyD = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val typographyF = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val typographyI = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val typographyJ = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val typographyK = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val typographyM = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val typographyN = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val typographyO = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val typographyS = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
}
