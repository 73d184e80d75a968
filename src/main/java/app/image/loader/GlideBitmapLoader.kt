package app.image.loader

import android.graphics.Bitmap
import o8.BaseMessagingService
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the image at [url] as a bitmap, blocking until Glide has finished.
 */
class GlideBitmapLoader(
    private val service: BaseMessagingService,
    private val url: String?,
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        val future = Glide.with(service).asBitmap().load(url).submit()
        // get() blocks the calling thread despite the suspend signature. Glide rejects it on the
        // main thread, and a failed load throws instead of returning null.
        return future.get()
    }
}
