package properties

/**
 * Sends the member's analytics user properties (profile, login type, notification opt-in);
 * [app.analytics.user.UserPropertiesTracker] is the app's one.
 */
interface UserPropertyObserver {
    suspend fun syncUserProperties(forceRefresh: Boolean)
}
