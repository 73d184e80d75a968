package app.notification.request

import com.galrifen.android.alertnotification.constant.category.CategoryMenu

/** The requests of the notification use cases. */
sealed class NotificationParams {
    /** One page of a category; guests send the time their device became active. */
    data class GetNotificationList(
        val page: Int = 1,
        val category: CategoryMenu = CategoryMenu.ALL,
        val timeStamp: Long? = null,
    ) : NotificationParams()

    /** One notification (slug, with its created time when known) or, with isMarkAllFlag, all. */
    data class MarkRead(
        val slug: String? = null,
        val dateTime: Long? = null,
        val isMarkAllFlag: Boolean? = null,
    ) : NotificationParams()

    /** One notification (slug) or, with isDeleteAllFlag, all. */
    data class DeleteNotification(
        val slug: String? = null,
        val isDeleteAllFlag: Boolean? = null,
    ) : NotificationParams()
}
