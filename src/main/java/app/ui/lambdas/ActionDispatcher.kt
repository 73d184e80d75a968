package app.ui.lambdas

import app.notification.settings.OnNotificationToggle
import com.galrifen.android.alertnotification.domain.model.NotificationType

/**
 * A notification settings row's switch: kinds 9 to 15 send the row's [NotificationType] with the
 * checked state the switch asks for; kind 16 (news) has no notification type and sends nothing.
 */
class ActionDispatcher(
    private val onToggle: (OnNotificationToggle) -> Unit,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        val type = when (kind) {
            9 -> NotificationType.GENERAL
            10 -> NotificationType.PROMOTION
            11 -> NotificationType.PRIVILEGE
            12 -> NotificationType.POINT
            13 -> NotificationType.OIL_PRICE
            14 -> NotificationType.CHALLENGE
            15 -> NotificationType.MY_TREE
            else -> return
        }
        onToggle(OnNotificationToggle(type, checked))
    }
}
