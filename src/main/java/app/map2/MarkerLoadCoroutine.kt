package app.map2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.unit.Density
import app.map.MarkerEntity
import app.ui.screens2.UiHelpers

/**
 * Coroutine responsible for loading marker icons asynchronously.
 *
 * Supports using a prefilled cache map to avoid reloading icons.
 *
 * @param markers List of marker entities needing icons.
 * @param context Android context used to load resources.
 * @param density Screen density for scaling icons.
 * @param cache Mutable map to store/cached loaded bitmaps.
 * @param onResult Callback invoked with the list of markers and loaded icons.
 */
class MarkerLoadCoroutine (
    private val markers: List<MarkerEntity>,
    private val context: Context,
    private val density: Density,
    private val cache: MutableMap<MarkerEntity, Bitmap?>,
    private val onResult: (List<MarkerEntity>, Map<MarkerEntity, Bitmap?>?) -> Unit
) {

    /**
     * Executes the coroutine to load icons for the markers.
     *
     * When any marker is selected, no icons are loaded and the callback gets null icons.
     */
    suspend fun run() {
        // A new list is built, so onResult gets a list separate from the one passed in.
        val markersList = markers.toMutableList()

        // If any marker is selected, icon loading is skipped entirely and the cache is left
        // untouched.
        if (markersList.any { it.isSelected }) {
            onResult(markersList, null) // a marker is selected
            return
        }

        // The cache map is passed straight through to UiHelpers.loadMarkerIcons.
        val icons = UiHelpers.loadMarkerIcons(context, density, markersList, cache)
        onResult(markersList, icons)
    }
}
