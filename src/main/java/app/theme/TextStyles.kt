package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the app's screens, under the names the screens use. */
object TextStyles {
    @JvmField val title = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold)
    @JvmField val buttonStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    @JvmField val cardTitle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    @JvmField val headerStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    @JvmField val body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val bodyStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val link = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold)
    @JvmField val summary = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val textStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val footnote = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val labelStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val progress = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
}
