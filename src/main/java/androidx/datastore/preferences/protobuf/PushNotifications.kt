package androidx.datastore.preferences.protobuf

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.image.loader.GlideBitmapLoader
import app.image.loader.ShortcutIconSaver
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o8.BaseMessagingService

/**
 * The app's push notification display (the shrinker put it in this library package): [show] builds a
 * message's notification in its channel, [loadPicture] loads its picture and [post] posts it, tagged
 * with the message's slug.
 */
object PushNotifications {
    @JvmStatic
    fun show(
        service: BaseMessagingService,
        data: Map<String, String>,
        startIntent: Intent,
        smallIconResId: Int,
        languageTag: String,
        slug: String,
        notificationId: Int,
        channelId: String,
        channelName: String,
    ) {
        NotificationManagerCompat.from(service).createNotificationChannel(
            NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_HIGH).setName(channelName).build()
        )
        // Title and body in the app's language (keys title_<tag>, body_<tag>), else the plain keys.
        val title = data["title_$languageTag"] ?: data["title"]
        val body = data["body_$languageTag"] ?: data["body"]
        // A tap opens the start intent with the message data as the payload that MainActivity navigates by.
        startIntent.putExtra("NOTIFICATION_PAYLOAD", Gson().toJson(data))
        val builder = NotificationCompat.Builder(service, channelId).setSmallIcon(smallIconResId).setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(service, notificationId, startIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        val imageUrl = data["imageUrl"]
        if (imageUrl.isNullOrEmpty()) post(service, title, body, slug, builder, notificationId)
        else CoroutineScope(Dispatchers.IO).launch(block = ShortcutIconSaver(service, imageUrl, builder, notificationId, title, body, slug))
    }

    @JvmStatic
    suspend fun loadPicture(service: BaseMessagingService, url: String?): Bitmap? = withContext(Dispatchers.IO, GlideBitmapLoader(service, url))

    @JvmStatic
    fun post(service: BaseMessagingService, title: String?, body: String?, tag: String?, builder: NotificationCompat.Builder, notificationId: Int) {
        NotificationManagerCompat.from(service).notify(tag, notificationId, builder.setContentTitle(title).setContentText(body).build())
    }
}
