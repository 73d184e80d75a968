/*
 * Runs an image request on the shared Coil loader and turns the result into a LoadState. Success
 * gives a LoadedImage with the bitmap's width-to-height ratio; an error result, or a conversion
 * that throws, gives LoadFailed.
 */
package app.card.ui

import android.content.Context
import androidx.core.graphics.drawable.toBitmap
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult

/**
 * Async drawable loader.
 * Fetches media via the image loader and measures aspect ratio.
 */
suspend fun loadDrawable(context: Context, request: ImageRequest): LoadState {
    val result = SingletonImageLoader.get(context).execute(request)
    return when (result) {
        is SuccessResult -> {
            try {
                val drawable = result.image.asDrawable(context.resources)
                val bitmap = drawable.toBitmap()
                // For example, a 1200 by 800 bitmap gives 1.5. A zero height gives an infinite or
                // NaN ratio rather than an exception.
                val ratio = bitmap.width.toFloat() / bitmap.height
                LoadedImage(drawable, ratio)
            } catch (e: Exception) {
                com.google.android.gms.measurement.internal.C_2.j()
                LoadFailed
            }
        }
        is ErrorResult -> {
            LoadFailed
        }
    }
}
