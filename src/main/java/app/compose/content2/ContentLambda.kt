/*
 * Produces bottom sheet pieces chosen by mode: 0 draws a drag-handle bar on a white full-width
 * strip, 1 emits a 4dp spacer, and any other value returns the sheet's window insets limited to
 * the bottom edge. The companion holds one shared instance for each of modes 0, 1 and 2.
 */
package app.compose.content2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

class ContentLambda(val mode: Int) {

    @Composable
    operator fun invoke(): Any {
        return when (mode) {
            // Sheet drag handle: a small rounded bar centred at the top
            0 -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RectangleShape)
            ) {
                Surface(
                    modifier = Modifier
                        .width(32.dp)
                        .align(Alignment.TopCenter)
                        .padding(top = 14.dp, bottom = 26.dp),
                    shape = RoundedCornerShape(8.dp),
                    color = Color(0xffe0e0e3),
                    content = ContentLambdas.surfaceContent
                )
            }
            // The full package path keeps this call from resolving to the companion's Spacer
            // field.
            1 -> androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(4.dp))
            // Sheet content insets limited to the bottom edge
            else -> BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
        }
    }

    companion object {
        @JvmField
        val Header = ContentLambda(0)
        @JvmField
        val Spacer = ContentLambda(1)
        @JvmField
        val Footer = ContentLambda(2)
    }
}
