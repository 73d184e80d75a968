package o8

import android.content.Intent
import androidx.datastore.preferences.protobuf.PushNotifications
import app.image.loader.ForegroundNotificationProvider
import com.galrifen.android.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The Firebase twin of the Huawei flavour's app.push2.BasePushService: subclasses choose which
 * sources are shown and receive the outcome through onMessageReceivedSuccess or
 * onMessageReceiveError; any exception raised while handling a message goes to the latter.
 */
abstract class BaseMessagingService : FirebaseMessagingService(), ForegroundNotificationProvider {
    override fun onMessageReceived(message: RemoteMessage) {
        try {
            // Only the low 32 bits of the clock are kept, as in the Huawei twin.
            val uniqueId = System.currentTimeMillis().toInt()
            val data = message.data
            val slug = data["slug"] ?: ""
            // An empty map or a disallowed source ends handling without calling either callback.
            if (data.isNotEmpty() && isAllowSource(data["source"])) {
                PushNotifications.show(
                    this,
                    data,
                    getStartIntentForForegroundNotification(),
                    getForegroundNotificationSmallIconResId(),
                    getLanguageTag(),
                    slug,
                    uniqueId,
                    channelId(data),
                    channelName(data)
                )
                onMessageReceivedSuccess(uniqueId, slug, data)
            }
        } catch (e: Exception) {
            onMessageReceiveError(e)
        }
    }

    open fun channelName(data: Map<String, String>): String = getString(R.string.push_channel_name)
    open fun channelId(data: Map<String, String>): String = getString(R.string.push_channel_id)
    abstract fun isAllowSource(source: String?): Boolean
    abstract fun onMessageReceivedSuccess(notificationId: Int, notificationTag: String, data: Map<String, String>)
    abstract fun onMessageReceiveError(e: Exception)

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Lets listeners know that the push token has changed; the intent carries no token.
        sendBroadcast(Intent("ON_NOTIFICATION_DEVICE_TOKEN_UPDATED"))
    }
}
