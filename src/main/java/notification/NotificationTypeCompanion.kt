package notification

/** The companion object of [com.galrifen.android.alertnotification.domain.model.NotificationType]. */
class NotificationTypeCompanion
