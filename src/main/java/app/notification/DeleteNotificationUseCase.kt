/*
 * Deletes one notification or all of them on the server, then clears the matching local keys and
 * shown notifications; any error except coroutine cancellation becomes ActionResult.Failed.
 */
package app.notification

import app.core.result.ActionResult
import app.sync.NotificationApi
import app.notification.request.NotificationParams
import kotlin.coroutines.cancellation.CancellationException

class DeleteNotificationUseCase(
    private val repository: NotificationCache,
    private val remoteSource: NotificationApi,
) : NotificationUseCase {

    override suspend operator fun invoke(request: NotificationParams.DeleteNotification): ActionResult {
        return try {
            // A null flag counts as false, so only an explicit true deletes everything.
            if (request.isDeleteAllFlag == true) {
                remoteSource.deleteAllNotifications()
                repository.cancelAll()
            } else {
                remoteSource.deleteNotification(request.slug.orEmpty())
                repository.cancelNotification(request.slug.orEmpty())
            }
            ActionResult.Success
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            ActionResult.Failed(exception)
        }
    }
}
