package app.image.loader

import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.datastore.preferences.protobuf.PushNotifications
import o8.BaseMessagingService
import kotlinx.coroutines.CoroutineScope

/**
 * Adds the image at [imageUrl] as big picture to [builder] when it loads, then hands the notification on.
 */
class ShortcutIconSaver(
    private val service: BaseMessagingService,
    private val imageUrl: String?,
    private val builder: NotificationCompat.Builder,
    private val notificationId: Int,
    private val title: String?,
    private val body: String?,
    private val payload: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null result leaves the builder's style untouched.
        val bitmap = PushNotifications.loadPicture(service, imageUrl)
        if (bitmap != null) {
            // Clearing the big large icon hides the large icon while expanded, so only the picture
            // shows.
            val style = NotificationCompat.BigPictureStyle()
                .bigPicture(bitmap)
                .bigLargeIcon(null as Bitmap?)
            builder.setStyle(style)
        }
        // Runs whether or not a picture was attached.
        PushNotifications.post(service, title, body, payload, builder, notificationId)
    }
}
