/*
 * If the session is not logged in, syncs the GUEST category first, then always subscribes the
 * default types.
 */
package app.notification.settings

import app.notification.NotificationRepositoryImpl

suspend fun NotificationSettingsViewModel.ensureGuestSession() {
    if (!this.session.isLoggedIn) (this.repository as NotificationRepositoryImpl).syncCategory("GUEST")
    (this.repository as NotificationRepositoryImpl).subscribeDefaultTypes()
}
