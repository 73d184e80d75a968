package app.notification.settings

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.notification.NotificationRepository
import com.galrifen.android.alertnotification.domain.model.NotificationType
import com.galrifen.android.alertnotification.domain.model.SubscribedCategoryEntity
import login.SessionStore

/**
 * The notification settings (SettingNotificationRoute): one flag per notification type, loaded by
 * [loadSubscriptions] and changed by [NotificationToggleAction].
 */
class NotificationSettingsViewModel(
    val session: SessionStore,
    val repository: NotificationRepository,
) : ViewModel() {
    val isLoading = mutableStateOf(true)
    val loadError = mutableStateOf(false)
    val networkError = mutableStateOf(false)
    val isSaving = mutableStateOf(false)
    val saveError = mutableStateOf(false)
    val isApplying = mutableStateOf(false)
    val pendingType = mutableStateOf<NotificationType?>(null)

    val generalEnabled = mutableStateOf(false)
    val promotionEnabled = mutableStateOf(false)
    val privilegeEnabled = mutableStateOf(false)
    val pointEnabled = mutableStateOf(false)
    val oilPriceEnabled = mutableStateOf(false)
    val challengeEnabled = mutableStateOf(false)
    val myTreeEnabled = mutableStateOf(false)

    /** Whether the per-category rows show: only while general notifications are on. */
    val showDetails = mutableStateOf(false)

    /** The categories as last loaded or saved, sent whole on each change. */
    var subscriptions: MutableList<SubscribedCategoryEntity> = mutableListOf()

    fun subscribedFor(data: List<SubscribedCategoryEntity>, type: NotificationType): Boolean =
        data.firstOrNull { it.category == type.value }?.isSubscribed == true

    fun refreshState() {
        showDetails.value = generalEnabled.value
    }
}
