/*
 * Shows a full-width row in the given color that holds an AndroidView built by VideoPlayerScreen
 * from the body text style and url, inset by 16 dp horizontally and 12 dp vertically. invoke runs
 * the body through its compiled function form.
 */
package app.ui.web

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.theme.TextStyles
import app.ui.views.VideoPlayerScreen

class WebViewContent(
    val color: Color,
    val url: String,
) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        Row(modifier = Modifier.fillMaxWidth().background(color)) {
            val textStyle = TextStyles.body
            // Keyed on textStyle and url, so a new factory is made only when either of them
            // changes; AndroidView itself calls the factory once, when the view is first created.
            val factory = remember(textStyle, url) { VideoPlayerScreen(7, textStyle, url) }
            AndroidView(
                factory = factory,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }

    // The composable body is run through the plain function type it compiles to.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: Any = content
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
