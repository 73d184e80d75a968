/*
 * Gets the HCM token for the constructor topic and subscribes or unsubscribes topics through HMS
 * messaging, retrying each step once a second up to 60 times. subscribe and unsubscribe fetch the
 * token first, then suspend until the messaging task completes. Both retry counters are
 * per-instance state, shared by every caller and reset when an operation ends.
 */
package app.push

import android.content.Context
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.HmsMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class PushTopicManager(
    val context: Context,
    val topic: String,
    @JvmField val callback: (Exception) -> Unit,
) {
    private var retryCount = 0
    private var topicRetryCount = 0

    /**
     * Returns the first non-empty token, or an empty string once 60 one-second waits have passed
     * (about a minute). A getToken that throws counts the same as an empty result.
     */
    suspend fun fetchToken(): String {
        var token = ""
        while (true) {
            try {
                token = withContext(Dispatchers.IO) {
                    HmsInstanceId.getInstance(context).getToken(topic, "HCM")
                }
            } catch (e: Exception) {
                // Keep the previous token; an empty one is retried below.
            }
            if (token.isEmpty()) {
                retryCount += 1
                delay(1000)
            }
            if (token.isNotEmpty() || retryCount >= 60) {
                retryCount = 0
                return token
            }
        }
    }

    /**
     * topicRetryCount counts the attempts here; fetchToken keeps retryCount for its own polling.
     */
    suspend fun subscribe(topic: String) {
        // The topic parameter shadows the property, so fetchToken still uses the constructor's
        // topic.
        fetchToken()
        val success = suspendCancellableCoroutine { c ->
            HmsMessaging.getInstance(context)
                .subscribe(topic)
                .addOnCompleteListener { c.resume(it.isSuccessful) }
        }
        // Retries recursively while topicRetryCount is under 60, so there can be up to 61
        // attempts. The counter is shared with unsubscribe, so interleaved calls draw on one
        // budget.
        if (!success && topicRetryCount < 60) {
            topicRetryCount += 1
            delay(1000)
            subscribe(topic)
        } else {
            topicRetryCount = 0
        }
    }

    suspend fun unsubscribe(topic: String) {
        fetchToken()
        val success = suspendCancellableCoroutine { c ->
            HmsMessaging.getInstance(context)
                .unsubscribe(topic)
                .addOnCompleteListener { c.resume(it.isSuccessful) }
        }
        if (!success && topicRetryCount < 60) {
            topicRetryCount += 1
            delay(1000)
            unsubscribe(topic)
        } else {
            topicRetryCount = 0
        }
    }
}
