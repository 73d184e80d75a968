package app.notification

/** The member's push notifications on the backend. */
interface NotificationRepository {
    /** Registers this device's current push token for the logged-in member. */
    suspend fun registerDevice()
}
