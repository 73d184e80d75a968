/*
 * Refreshes remote config only when home state exists and the user is logged in.
 */
package app.callbacks

internal suspend fun HomeViewModel.refreshIfLoggedIn() {
	if (getHomeState() != null && isLoggedIn.value) {
		this.remoteConfig.refresh(false)
	}
}
