package app.notification

/** The member's push notifications on the backend. */
interface NotificationRepository {
    /** Registers this device's current push token for the logged-in member. */
    suspend fun registerDevice()

    /** Takes this device's push token ([deviceToken]) off the member of [sessionId] before the device goes back to guest. */
    suspend fun saveGuest(ssoIdToken: String, sessionId: String?, deviceToken: String)

    /** Subscribes the device to the push topic of [notificationCategory]. */
    suspend fun syncCategory(notificationCategory: String)

    /** Takes the device off the topics of every notification type. */
    suspend fun unsubscribeDefaultTypes()
}
