package app.notification

import kotlinx.coroutines.flow.StateFlow

/**
 * The number of unread notifications, refreshed on demand.
 */
interface UnreadCountSource {
    fun unreadCount(): StateFlow<Int>

    suspend fun refreshUnreadCount()
}
