/*
 * Event carrying a notification type and the checked state chosen for it.
 */
package app.notification.settings

import com.galrifen.android.alertnotification.domain.model.NotificationType

data class OnNotificationToggle(
    val type: NotificationType,
    val isCheck: Boolean
) : NotificationEvent()
