/*
 * Looks up the current video's URL in the bitmap cache and, on a hit, writes the result into the
 * image state; otherwise that state keeps its value.
 */
package app.card.ui

import androidx.compose.runtime.MutableState
import app.bitmap.BitmapRecycler
import com.galrifen.android.corecompose.videoplayer.FullScreenVideoSpec
import uistate.BitmapImage

class LoadCachedBitmapCoroutine(
    private val videoData: MutableState<FullScreenVideoSpec?>,
    private val bitmapLruCache: BitmapRecycler,
    private val image: MutableState<BitmapImage?>
) {
    fun run() {
        val currentVideo = videoData.value
        if (currentVideo != null) {
            val cachedImage = try {
                bitmapLruCache.cache[currentVideo.url]
            } finally {
                // Runs even when the lookup throws, before the result is used.
                bitmapLruCache.recycleBitmaps()
            }
            if (cachedImage != null) {
                image.value = BitmapImage(k0.e_2(cachedImage))
            }
        }
    }
}
