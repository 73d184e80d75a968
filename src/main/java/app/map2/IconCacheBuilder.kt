/*
 * Turns normal/selected bitmap pairs into BitmapDescriptor pairs stored in the shared iconCache,
 * setting loadingState true while it runs and false after the loop.
 */
package app.map2

import androidx.compose.runtime.MutableState
import android.graphics.Bitmap
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory

class IconCacheBuilder(
    private val bitmaps: Map<String, Pair<Bitmap?, Bitmap?>>,
    private val loadingState: MutableState<Boolean>,
    private val iconCache: MutableMap<String, Pair<BitmapDescriptor, BitmapDescriptor>>,
    private val iconResources: IconResources
) {
    operator fun invoke() {
        loadingState.value = true

        bitmaps.forEach { (key, pair) ->
            if (!iconCache.containsKey(key)) {
                val (normalBitmap, selectedBitmap) = pair

                // A null bitmap falls back to the default marker.
                val normalIcon = normalBitmap?.let { BitmapDescriptorFactory.fromBitmap(it) }
                    ?: BitmapDescriptorFactory.defaultMarker()

                val selectedIcon = selectedBitmap?.let { BitmapDescriptorFactory.fromBitmap(it) }
                    ?: BitmapDescriptorFactory.defaultMarker()

                iconCache[key] = Pair(normalIcon, selectedIcon)
            }
        }

        loadingState.value = false
    }
}
