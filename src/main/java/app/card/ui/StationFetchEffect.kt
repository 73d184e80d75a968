/*
 * Loads a video preview on first composition: keyed on Unit, the effect runs once, fetches on the
 * IO dispatcher only if no preview is stored yet, and writes the result, or null when there is no
 * source.
 */
package app.card.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
internal fun StationFetchEffect(
    source: PreviewSource?,
    preview: MutableState<VideoPreview?>,
    context: Context
) {
    LaunchedEffect(Unit) {
        // Load the preview only once; a missing source leaves it empty
        if (preview.value == null) {
            var result: VideoPreview? = null
            if (source != null) {
                result = withContext(Dispatchers.IO) { loadVideoPreview(context, source) }
            }
            preview.value = result
        }
    }
}
