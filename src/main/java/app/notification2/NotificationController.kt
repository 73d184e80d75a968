package app.notification2

import androidx.compose.runtime.mutableStateOf
import app.analytics2.getCachedBoolean
import app.cache.CacheStore
import app.notification.NotificationRepositoryImpl
import app.session.SessionViewModel
import login.SessionStore

/**
 * The home's invitation to turn on notifications, written from its callers ([PopupAction],
 * [GuestNotificationJob]): whether it was shown is kept in [tiersHolder]'s cache, the guest's
 * notification marker in [localStorage]'s, and a guest who accepts is subscribed through
 * [notificationRepository].
 */
class NotificationController(
    val tiersHolder: TiersHolder,
    val localStorage: GuestStorage,
    val notificationRepository: NotificationRepositoryImpl,
    private val session: SessionStore,
) : SessionViewModel() {

    /** The cache that keeps "KEY_HAS_SHOWN_NOTIFICATION_POPUP". */
    class TiersHolder(val tiers: CacheStore)

    /** The cache that keeps the guest's "KEY_GUEST_NOTIFICATION" marker. */
    class GuestStorage(val cacheModule: CacheStore)

    /** Whether the invitation is on screen. */
    val isPopupVisible = mutableStateOf(false)

    /**
     * Shows the invitation to a guest whose notifications are not on (a member's follow the
     * notification settings; logout turns a guest's on), and marks it shown so it comes once.
     */
    suspend fun showNotificationPopupJob() {
        if (session.isLoggedIn || localStorage.cacheModule.getCachedBoolean("KEY_GUEST_NOTIFICATION", "1") == true) return
        isPopupVisible.value = true
        PopupAction(1, this).invoke()
    }

    /** The invitation's accept: closes it and turns the guest's notifications on. */
    suspend fun notificationInviteJob() {
        isPopupVisible.value = false
        GuestNotificationJob(this).run()
    }

    /** The invitation's close. */
    fun dismissPopup() {
        isPopupVisible.value = false
    }
}
