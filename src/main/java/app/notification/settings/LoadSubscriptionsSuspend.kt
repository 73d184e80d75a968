/*
 * Fetches the notification categories from the repository and copies them into the view model's
 * state. The loading, load-error and network-error flags are reset before the fetch, and loading
 * is cleared as soon as the fetch returns. On Success, each per-type enabled flag is set from the
 * data, and then the list is stored as subscriptions. A NetworkError failure sets networkError,
 * and any other failure sets loadError.
 */
package app.notification.settings

import app.error.NetworkError
import app.notification.NotificationRepositoryImpl
import app.ui.screens2.exceptionOrNull
import com.galrifen.android.alertnotification.domain.model.NotificationType
import uistate.Success

suspend fun NotificationSettingsViewModel.loadSubscriptions() {
    this.isLoading.value = true
    this.loadError.value = false
    this.networkError.value = false
    val result = (this.repository as NotificationRepositoryImpl).fetchCategories()
    this.isLoading.value = false
    when (result) {
        is Success -> {
            val data = result.data
            this.generalEnabled.value = this.subscribedFor(data, NotificationType.GENERAL)
            this.promotionEnabled.value = this.subscribedFor(data, NotificationType.PROMOTION)
            this.privilegeEnabled.value = this.subscribedFor(data, NotificationType.PRIVILEGE)
            this.pointEnabled.value = this.subscribedFor(data, NotificationType.POINT)
            this.oilPriceEnabled.value = this.subscribedFor(data, NotificationType.OIL_PRICE)
            this.challengeEnabled.value = this.subscribedFor(data, NotificationType.CHALLENGE)
            this.myTreeEnabled.value = this.subscribedFor(data, NotificationType.MY_TREE)
            this.refreshState()
            // Stored as a mutable copy. NotificationToggleAction later copies this list, edits an
            // entry and stores the edited list back here.
            this.subscriptions = data.toMutableList()
        }
        else -> {
            if (result.exceptionOrNull() is NetworkError) {
                this.networkError.value = true
            } else {
                this.loadError.value = true
            }
        }
    }
}
