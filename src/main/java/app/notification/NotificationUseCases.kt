package app.notification

import app.core.result.ActionResult
import app.notification.request.NotificationParams
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import notification.NotificationWrapperEntity
import uistate.Result

/** Deletes one or all of the member's notifications. */
interface NotificationUseCase {
    suspend operator fun invoke(request: NotificationParams.DeleteNotification): ActionResult
}

/** Marks one or all notifications read. */
interface MarkReadUseCaseContract {
    suspend operator fun invoke(request: NotificationParams.MarkRead): ActionResult
}

/** One page of a category's notifications with their read state. */
interface NotificationListUseCaseContract {
    suspend operator fun invoke(request: NotificationParams.GetNotificationList): Result<NotificationWrapperEntity>
}

/** The service's UTC time "yyyy-MM-dd'T'HH:mm:ss'Z'" as epoch milliseconds. */
fun String.convertUTCTimeSecondFormat(): Long =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(this)!!.time
