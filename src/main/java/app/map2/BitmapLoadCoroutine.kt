package app.map2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.core.graphics.drawable.toBitmapOrNull
import app.ui.screens2.UiHelpers
import coil.size.Size

/**
 * Loads a [Bitmap] for marker icons.
 *
 * Loads the drawable from a resource if [icon] is null and [markerResId] is provided,
 * requesting it at [widthDp] x [heightDp] converted with the device density,
 * and renders it at its intrinsic size.
 *
 * @param icon The existing [Bitmap]. If null and [markerResId] is not null, the function attempts to load it.
 * @param markerResId Optional resource ID of the marker icon drawable.
 * @param density The current [Density] (used to convert Dp to pixels).
 * @param context The [Context] to access resources.
 * @param widthDp The requested width of the marker in Dp.
 * @param heightDp The requested height of the marker in Dp.
 * @param onLoaded Callback invoked with the loaded [Bitmap] once it's ready.
 */
class BitmapLoadCoroutine  {

    /**
     * onLoaded is called at most once. Each early return below skips it without any error.
     */
    suspend fun run(icon: Bitmap?,
               markerResId: Int?,
               density: Density,
               context: Context,
               widthDp: Dp,
               heightDp: Dp,
               onLoaded: (Bitmap) -> Unit) {
        // An icon that is already present means nothing needs loading.
        if (icon != null) return
        val resId = markerResId ?: return

        // Pixels are truncated. For example, 20.dp at density 2.625 is 52.5 px, which becomes 52.
        val width = with(density) { widthDp.toPx().toInt() }
        val height = with(density) { heightDp.toPx().toInt() }

        val drawable = UiHelpers.loadDrawable(context, resId, Size(width, height)) ?: return

        // The bitmap takes the drawable's intrinsic size. The requested width and height only feed
        // the load request.
        val width1 = drawable.intrinsicWidth
        val height1 = drawable.intrinsicHeight

        // null for a BitmapDrawable without bitmap
        val bitmap = drawable.toBitmapOrNull(width1, height1) ?: return

        onLoaded(bitmap)
    }
}
