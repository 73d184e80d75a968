/*
 * Collects the user profile, the notification permission and the login state, then writes them to
 * the analytics logger as the user id and a set of user properties. syncUserProperties loads the
 * profile, refreshing it when asked, and reads the permission result. It turns both into string
 * flags and sends each property in turn. Without a profile, the profile-based values go out as
 * null or as an empty string.
 */
package app.analytics.user

import app.analytics.AnalyticsLogger
import app.ui.screens2.getValueOrNull
import dateformat.formatDateOrDefault
import login.SessionStore
import permission.NotificationPermissionChecker
import properties.UserPropertyObserver

class UserPropertiesTracker(
    private val sessionManager: SessionStore,
    private val notificationOptInChecker: NotificationPermissionChecker,
    private val analyticsLogger: AnalyticsLogger,
) : UserPropertyObserver {

    override suspend fun syncUserProperties(forceRefresh: Boolean) {
        // Profile data
        val userProfile = sessionManager.userProfileRepository.getUserProfile(forceRefresh).getValueOrNull()

        // Notification opt-in
        val isOpt = notificationOptInChecker.checkPermission().getValueOrNull() as Boolean? ?: false
        // A null permission result counts as opted out and is reported as "no".
        val notificationStatus = if(isOpt) "yes" else "no"

        // Login type
        val loginType = if(sessionManager.isLoggedIn) "member" else "guest"

        // Only the four-digit year of the birthday is kept, and it is an empty string when there
        // is no profile.
        val yearOfBirth = userProfile?.let { profile ->
            formatDateOrDefault(profile.birthday, "yyyy")
        } ?: ""

        // Set user properties
        analyticsLogger.analytics.setUserId(userProfile?.memberNo)
        analyticsLogger.setUserProperty("birth_year", yearOfBirth)
        analyticsLogger.setUserProperty("gender", userProfile?.gender)
        analyticsLogger.setUserProperty("bcp_pts_balance", userProfile?.totalPoints)
        analyticsLogger.setUserProperty("login_type", loginType)
        analyticsLogger.setUserProperty("notification_enable", notificationStatus)
        // Guests never get a user_level, and a member without a level key gets an empty string.
        if(sessionManager.isLoggedIn)
            analyticsLogger.setUserProperty("user_level", userProfile?.userMemberLevel?.key.orEmpty())
    }
}
