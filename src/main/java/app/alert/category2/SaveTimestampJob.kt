package app.alert.category2

import app.notification.MarkReadUseCase
import app.ui.util3.AppUiUtils
import notification.NotificationItem

class SaveTimestampJob(
    private val viewModel: CategoryViewModel,
    private val item: NotificationItem,
) {
    suspend operator fun invoke() {
        // The item's slug and its dateTime, parsed to UTC milliseconds, go into the mark-read
        // request.
        val createdAt = item.slug
        val timeStamp = AppUiUtils.parseUtcMillis(item.dateTime)
        (viewModel.deviceSource as MarkReadUseCase).markRead(MarkReadRequest(slug = createdAt, timeStamp = timeStamp))
    }
}
