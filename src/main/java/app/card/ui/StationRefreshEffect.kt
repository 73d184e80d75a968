/*
 * Loads a video preview into the shared state and reruns whenever source changes. Each run fetches
 * only while preview is null, so once a preview is stored, a new source does not replace it.
 */
package app.card.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
internal fun StationRefreshEffect(
    source: PreviewSource?,
    preview: MutableState<VideoPreview?>,
    context: Context
) {
    LaunchedEffect(source) {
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
