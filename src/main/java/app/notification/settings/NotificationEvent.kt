package app.notification.settings

/** A user action on the notification settings screen. */
sealed class NotificationEvent
