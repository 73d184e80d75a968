package app.ui.brush

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the points and counter blocks. */
object TextStyles {
    @JvmField val bodyStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val labelStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val captionStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val emptyStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val numberStyle = TextStyle(fontSize = 24.sp, lineHeight = 30.sp, fontWeight = FontWeight.Bold)
    @JvmField val suffixStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
}
