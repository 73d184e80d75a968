/*
 * Receives HMS push messages, turns each payload into a string map and shows it as a notification.
 * Subclasses decide which sources are allowed, handle the success and error callbacks, and may
 * override the channel id and name. The start intent, icon and language tag come from methods this
 * class inherits. A token refresh is announced with a broadcast.
 */
package app.push2

import android.content.Intent

import androidx.datastore.preferences.protobuf.PushNotifications

import app.image.loader.ForegroundNotificationProvider

import com.google.gson.Gson
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

abstract class BasePushService : HmsMessageService(), ForegroundNotificationProvider {
    /**
     * Every exception goes to onMessageReceiveError, including the one thrown for a null message
     * and any Gson parse or cast failure. An empty map or a disallowed source ends quietly, with
     * neither callback called.
     */
    override fun onMessageReceived(message: RemoteMessage?) {
        try {
            if (message != null) {
                // Keeps the low 32 bits of the current milliseconds, so the value can be negative.
                // The same id is passed to show and to onMessageReceivedSuccess.
                val uniqueId = System.currentTimeMillis().toInt()
                val tokenType = HashMapTypeToken().type
                val hashMap = Gson().fromJson<Any>(message.data, tokenType) as HashMap<String, String>
                val slug = hashMap["slug"] ?: ""
                if (hashMap.isNotEmpty()) {
                    if (isAllowSource(hashMap["source"])) {
                        val startIntent = getStartIntentForForegroundNotification()
                        val foregroundNotificationSmallIconResId =
                            getForegroundNotificationSmallIconResId()
                        val languageTag = getLanguageTag()
                        val channelId = channelId(hashMap)
                        val channel = channelName(hashMap)
                        PushNotifications.show(
                            this,
                            hashMap,
                            startIntent,
                            foregroundNotificationSmallIconResId,
                            languageTag,
                            slug,
                            uniqueId,
                            channelId,
                            channel
                        )
                        onMessageReceivedSuccess(uniqueId, slug, hashMap)
                    }
                }
            } else throw Exception("HCM RemoteMessage null")
        } catch (e: Exception) {
            onMessageReceiveError(e)
        }
    }

    /**
     * Both defaults ignore the payload and use fixed string resources, so an override can choose
     * the channel per message.
     */
    open fun channelName(data: Map<String, String>): String = getString(2131887007)
    open fun channelId(data: Map<String, String>): String = getString(2131887006)
    abstract fun isAllowSource(source: String?): Boolean
    abstract fun onMessageReceivedSuccess(
        uniqueId: Int,
        slug: String,
        hashMap: Map<String, String>
    )

    abstract fun onMessageReceiveError(e: Exception)

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        // Lets listeners know that the push token has changed
        sendBroadcast(Intent("ON_NOTIFICATION_DEVICE_TOKEN_UPDATED"))
    }
}
