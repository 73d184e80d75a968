/*
 * If the session is not logged in, unsubscribes GUEST from the category store, then always
 * unsubscribes the default types.
 */
package app.notification.settings

import app.notification.NotificationRepositoryImpl

suspend fun NotificationSettingsViewModel.guestLogin() {
    if (!this.session.isLoggedIn) (this.repository as NotificationRepositoryImpl).categoryStore
        .unsubscribe("GUEST")
    (this.repository as NotificationRepositoryImpl).unsubscribeDefaultTypes()
}
