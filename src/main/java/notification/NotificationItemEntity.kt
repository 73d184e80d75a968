/*
 * Holds one notification list item with its text, image, date string, category, type and
 * navigation action; actionType may be null, and isRead and isDragged stay mutable.
 */
package notification

import com.galrifen.android.alertnotification.constant.category.CategoryMenu
import com.galrifen.android.alertnotification.domain.model.NotificationType
import com.galrifen.android.core.navigator.NavigateType

data class NotificationItemEntity(
    val slug: String,
    val title: String,
    val message: String,
    val image: String,
    val dateTime: String,
    val category: CategoryMenu,
    val notificationType: NotificationType,
    val actionType: NavigateType?,
    val action: String,
    var isRead: Boolean,
    var isDragged: Boolean
)
