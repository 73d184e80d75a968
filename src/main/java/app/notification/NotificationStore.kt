/*
 * Keeps local notification state in CacheStore: one NOTI_ key per shown system notification
 * holding its id, and a set of slug:time read entries mirrored in readIds. Marking read cancels
 * the notification first, then adds the entry and prunes the set.
 */
package app.notification

import android.app.NotificationManager
import android.content.Context
import app.cache.CacheStore
import app.analytics2.getCachedInt
import app.analytics2.getCachedStringSet
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class NotificationStore(
    override val store: CacheStore,
    override val clock: () -> Number,
    private val context: Context,
) : NotificationCache {

    override var readIds: Set<String>? =
        store.getCachedStringSet(KEY_MARK_READ, "2")

    override fun cancelAll() {
        // The raw preferences are needed to list keys.
        val preferences = store.getStore()
        val keysToRemove = preferences.all.keys.toList()
            .filter { it.startsWith("NOTI_") }
        // For example, the key NOTI_abc yields slug abc, which cancelNotification uses as the
        // system tag and key suffix.
        keysToRemove.toSet().forEach { cancelNotification(it.removePrefix("NOTI_")) }

        val systemNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // This also clears any of the app's shown notifications that had no stored key.
        systemNotificationManager?.cancelAll()
    }

    override fun cancelNotification(slug: String) {
        val systemNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        val key = "NOTI_$slug"
        val notiId = store.getCachedInt(key)

        if (notiId != null) {
            // Without a stored id nothing is cancelled, but the key is still removed below.
            systemNotificationManager?.cancel(slug, notiId)
        }

        store.removeKey(key)
    }

    override fun markAsRead(dateTime: Long, slug: String) {
        cancelNotification(slug)

        val currentSet = store.getCachedStringSet(KEY_MARK_READ, "2")
            ?.toMutableSet() ?: mutableSetOf()

        currentSet.add("$slug:$dateTime")
        readIds = currentSet
        // markAsRead does not save the set itself; pruneReadIds is the step that writes it to the
        // store.
        pruneReadIds()
    }

    override fun pruneReadIds() {
        val currentSet = readIds ?: return

        // Drop entries that are older than 60 days or malformed
        val keptSet = currentSet.filterNot { entry ->
            try {
                val parts = entry.split(":")

                // If the time part is missing or not a number, the call throws and the catch marks
                // that entry for removal.
                val dateTime = parts[1].toLong()
                val currentTime = clock().toLong()
                val limit = 5184000000L.toDuration(DurationUnit.MILLISECONDS)
                val age = (currentTime - dateTime).toDuration(DurationUnit.MILLISECONDS)

                age > limit
            } catch (e: Exception) {
                true
            }
        }.toSet()

        store.putStringSet(KEY_MARK_READ, keptSet, "2")
        readIds = keptSet
    }

    companion object {
        private const val KEY_MARK_READ = "KEY_MARK_READ"
    }
}
