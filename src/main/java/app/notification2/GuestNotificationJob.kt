/*
 * Sets up guest notifications in order: it stores a guest flag in the controller's cache, syncs
 * the GUEST category, then subscribes to the default types.
 */
package app.notification2

internal class GuestNotificationJob(
    private val owner: NotificationController
) {
    suspend fun run() {
        owner.localStorage.cacheModule
            .putBoolean("KEY_GUEST_NOTIFICATION", "1", true)
        owner.notificationRepository.syncCategory(notificationCategory = "GUEST")
        owner.notificationRepository.subscribeDefaultTypes()
    }
}
