package main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notification.UnreadCountSource
import com.galrifen.android.core.navigator.NavigationDataHolderEntity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * State of the main activity: whether it was opened from a notification, the navigation that a
 * notification payload asked for, and the unread-notification count refresh.
 */
class MainViewModel(
    private val unreadCountSource: UnreadCountSource,
) : ViewModel() {

    val isNotificationMessage = MutableStateFlow(false)
    val pendingNavigation = MutableStateFlow<NavigationDataHolderEntity?>(null)

    /** Keeps a notification payload's navigation until the navigation host takes it. */
    suspend fun submitNavigation(data: NavigationDataHolderEntity) {
        data.isFromNotification = true
        isNotificationMessage.value = true
        pendingNavigation.value = data
    }

    /** A task, started by its caller, that drops any navigation still pending. */
    fun resetTask(): Job = viewModelScope.launch(start = CoroutineStart.LAZY) {
        pendingNavigation.value = null
    }

    /** Fetches the unread-notification count again. */
    fun resetUnreadNotification() {
        viewModelScope.launch {
            try {
                unreadCountSource.refreshUnreadCount()
            } catch (e: Exception) {
                // The badge keeps its last count when the refresh fails.
            }
        }
    }
}
