/*
 * Updates the category store for type.value: checked true subscribes to that category, and false
 * unsubscribes from it.
 */
package app.notification.settings

import app.notification.NotificationRepositoryImpl
import com.galrifen.android.alertnotification.domain.model.NotificationType

suspend fun NotificationSettingsViewModel.updateSubscription(
    checked: Boolean,
    type: NotificationType
) {
    val repo = this.repository as NotificationRepositoryImpl
    if (checked) repo.categoryStore.subscribe(type.value)
    else repo.categoryStore.unsubscribe(type.value)
}
