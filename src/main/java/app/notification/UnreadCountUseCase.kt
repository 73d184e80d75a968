package app.notification

import app.sync.NotificationApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The member's unread-notification count from the notification service; a refresh that returns
 * no data keeps the last count.
 */
class UnreadCountUseCase(private val api: NotificationApi) : UnreadCountSource {
    private val count = MutableStateFlow(0)

    override fun unreadCount(): StateFlow<Int> = count

    override suspend fun refreshUnreadCount() {
        api.getUnreadCount().data?.let { count.value = it.total }
    }
}
