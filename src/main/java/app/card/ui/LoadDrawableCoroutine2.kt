package app.card.ui

import androidx.compose.runtime.MutableState
import R.d0_2
import android.content.Context

class LoadDrawableCoroutine2(
    private val context: Context,
    private val imageSource: String,
    private val resultState: MutableState<ImageState?>,
    private val drawableCallback: d0_2,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val state = resultState

        // Any throwable other than cancellation from building or running the request stores null, so the aspect-ratio
        // callback below never fires for a failed load.
        val result = try {
            val request = l4.c_2(context).apply {
                c = imageSource
            }.a()
            Xg.C_2.I(eh.d_2.d, LoadDrawableTask(context, request))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            // on failure the result is cleared
            com.google.android.gms.measurement.internal.C_2.j()
            null
        }

        state.value = result
        // The state is read back so the callback gets an aspect ratio only for a loaded image.
        if (resultState.value is LoadedImage) {
            drawableCallback.i((resultState.value as LoadedImage).aspectRatio)
        }
    }
}
