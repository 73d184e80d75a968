/*
 * Describes a notification category: title, CategoryMenu type, login requirement and a mutable
 * selection flag.
 */
package notification

import com.galrifen.android.alertnotification.constant.category.CategoryMenu

data class NotificationCategoryEntity(
        val title: String,
        val type: CategoryMenu,
        val isRequireLogin: Boolean = false,
        var isSelected: Boolean = false
)
