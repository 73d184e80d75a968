/*
 * Marks notifications read: with a session it tells the server and clears local ones; without one
 * it records read state in NotificationCache, as a mark-all timestamp or as a per-item slug and
 * time entry.
 */
package app.notification

import app.core.result.ActionResult
import app.sync.NotificationApi
import app.notification.request.NotificationParams
import login.SessionStore
import kotlin.coroutines.cancellation.CancellationException

class MarkReadUseCase(
    private val remoteSource: NotificationApi,
    private val repository: NotificationCache,
    private val network: SessionStore,
) : MarkReadUseCaseContract {

    override suspend operator fun invoke(request: NotificationParams.MarkRead): ActionResult {
        return try {
            if (network.isLoggedIn) {
                if (request.isMarkAllFlag == true) {
                    remoteSource.markAllNotificationsAsRead()
                    repository.cancelAll()
                } else {
                    remoteSource.markNotificationAsRead(request.slug.orEmpty())
                    repository.cancelNotification(request.slug.orEmpty())
                }
            } else {
                // Without a session the read state is only kept locally
                if (request.isMarkAllFlag == true) {
                    // Mark-all replaces the per-item read set with one timestamp taken from clock,
                    // so both the stored set and the in-memory readIds are cleared.
                    repository.apply {
                        store.removeKey("KEY_MARK_READ")
                        store.putLong(clock().toLong(), "KEY_MARK_READ_ALL", "2")
                        cancelAll()
                        readIds = null
                    }
                } else {
                    // When the request has no time, the item's createdAt is fetched and converted
                    // the same way NotificationListUseCase converts item times.
                    val dateTime = request.dateTime ?: run {
                        val response = remoteSource.getNotificationDetail(request.slug.orEmpty())
                        response.data?.createdAt?.convertUTCTimeSecondFormat()
                    }
                    // If no time can be found or slug is null, the !! throws and the catch below
                    // returns Failed.
                    repository.markAsRead(dateTime = dateTime!!, slug = request.slug!!)
                }
            }

            ActionResult.Success
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            ActionResult.Failed(exception)
        }
    }
}
