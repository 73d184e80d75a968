/*
 * Composable that starts a marker bitmap load each time the lifecycle reaches started and hands
 * the result to onLoaded.
 */
package app.map2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

@Composable
fun MapLifecycleEffect(
    icon: Bitmap?,
    markerResId: Int?,
    density: Density,
    context: Context,
    widthDp: Dp,
    heightDp: Dp,
    onLoaded: (Bitmap) -> Unit
) {
    LifecycleStartEffect(Unit) {
        // The load runs in the owner's lifecycleScope, not in a composition scope, so it is not
        // cancelled when this composable leaves. It is cancelled only when the owner is destroyed.
        lifecycleScope.launch {
            BitmapLoadCoroutine().run(
                icon = icon,
                markerResId = markerResId,
                density = density,
                context = context,
                widthDp = widthDp,
                heightDp = heightDp,
                onLoaded = onLoaded
            )
        }
        onStopOrDispose { }
    }
}
