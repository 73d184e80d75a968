/*
 * Loads notifications from the logged-in or anonymous endpoint and, for anonymous users only, sets
 * each item's read flag from locally stored state before wrapping the response in Success; other
 * errors become Failure.
 */
package app.notification

import app.analytics.AnalyticsLogger
import app.analytics2.getCachedLong
import notification.NotificationWrapperEntity
import uistate.Failure
import uistate.Result
import uistate.Success
import app.sync.NotificationApi
import app.notification.request.NotificationParams
import login.SessionStore
import kotlin.coroutines.cancellation.CancellationException

class NotificationListUseCase(
    private val remoteSource: NotificationApi,
    private val repository: NotificationCache,
    private val network: SessionStore,
    tracker: AnalyticsLogger,
) : NotificationListUseCaseContract {

    override suspend operator fun invoke(request: NotificationParams.GetNotificationList): Result<NotificationWrapperEntity> {
        return try {
            val response = if (network.isLoggedIn) {
                remoteSource.getLoggedInNotificationList(request)
            } else {
                remoteSource.getNotificationList(request)
            }

            // Items are changed in place by apply and the list is written back to response, so the
            // returned wrapper carries the updated flags.
            val listWithStatus = response.items
                .map { item ->
                    if (!network.isLoggedIn) {
                        val slug = item.slug
                        val dateTime = item.dateTime.convertUTCTimeSecondFormat()

                        // The slug:dateTime format must match what NotificationStore.markAsRead
                        // stores; for example slug a with converted time 100 matches the entry
                        // a:100.
                        val isLocalRead = repository.readIds?.contains("$slug:$dateTime") == true

                        // The mark-all timestamp is only consulted when the item is not read locally
                        item.apply {
                            // An item counts as read if its time is at or before the stored
                            // mark-all time; with no stored value -1 is used, so any item with a
                            // non-negative time stays unread.
                            isRead = isLocalRead ||
                                (repository.store.getCachedLong("KEY_MARK_READ_ALL", "2") ?: -1L) >= dateTime
                        }
                    } else {
                        item
                    }
                }

            response.items = listWithStatus
            Success(response)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Failure(exception)
        }
    }
}
