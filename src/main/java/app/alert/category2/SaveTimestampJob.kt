/*
 * Converts the item's dateTime with convertUTCTimeSecondFormat and sends a mark-read request for
 * that slug with the converted time.
 */
package app.alert.category2

import app.notification.MarkReadUseCase
import app.notification.convertUTCTimeSecondFormat
import app.notification.request.NotificationParams.MarkRead as MarkReadRequest
import notification.NotificationItemEntity as NotificationItem

class SaveTimestampJob(
    private val viewModel: CategoryViewModel,
    private val item: NotificationItem,
) {
    suspend operator fun invoke() {
        val timeStamp = item.dateTime.convertUTCTimeSecondFormat()
        (viewModel.deviceSource as MarkReadUseCase).invoke(MarkReadRequest(slug = item.slug, dateTime = timeStamp))
    }
}
