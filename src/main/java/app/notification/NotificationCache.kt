package app.notification

import app.cache.CacheStore

/**
 * The device's local notification state: the posted system notifications (cached ids under
 * "NOTI_<slug>") and the guest's read marks ("slug:dateTime" entries) kept in [store].
 */
interface NotificationCache {
    val store: CacheStore
    val clock: () -> Number
    var readIds: Set<String>?

    fun cancelAll()
    fun cancelNotification(slug: String)
    fun markAsRead(dateTime: Long, slug: String)
    fun pruneReadIds()
}
