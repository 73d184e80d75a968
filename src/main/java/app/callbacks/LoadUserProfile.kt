/*
 * Fetches the member's tier info and publishes it to two states: menuItems gets the greeting and
 * tierProgress gets the tier progress.
 */
package app.callbacks

import app.home.model.MemberInfoEmpty
import app.home.model.MemberInfoError
import app.home.model.MemberInfoLoaded
import app.tier.MemberTierInfo
import ui.CrashReporter
import uistate.Failure
import uistate.Success

internal suspend fun HomeViewModel.loadUserProfile() {
	try {
		// Both states show empty while the fetch runs, so earlier data is cleared first.
		menuItems.value = MemberInfoEmpty
		tierProgress.value = MemberInfoEmpty
		when (val result = userPreferences.getUserTierInfo()) {
			is Failure -> throw result.error
			is Success -> {
				val userTierHomeUiInfo = result.data
				menuItems.value = MemberInfoLoaded(userTierHomeUiInfo.greetingUiInfo)
				val userTierUiInfo = userTierHomeUiInfo.progressUiInfo
				val profile = getHomeState()?.profile
				val currentTierProgressInfo = userTierUiInfo.currentTierProgressInfo
				// The profile's member level wins over the one stored with the tier progress
				tierProgress.value = MemberInfoLoaded(
					if (null != profile && profile.userMemberLevel != currentTierProgressInfo?.memberLevel) {
						// Example: profile level A and stored level B give stored progress under
						// level A; null progress info stays null.
						userTierUiInfo.copy(
							currentTierProgressInfo = currentTierProgressInfo?.let {
								MemberTierInfo(
									profile.userMemberLevel,
									it.progress
								)
							}
						)
					} else {
						userTierUiInfo
					}
				)
			}
		}
	} catch (throwable: NetworkError) {
		// A network failure only raises the network-error flag and leaves both states empty.
		CrashReporter.logger.j()
		setNetworkError(true)
	} catch (throwable: Throwable) {
		CrashReporter.logger.j()
		// Any other failure sets each state to an error whose retry callback reloads only that
		// section.
		menuItems.value = MemberInfoError { onMemberInfoRetry() }
		tierProgress.value = MemberInfoError { onTierProgressRetry() }
	}
}
