/*
 * Fetches consents into selectedState after resetting it to EmptyState, and also keeps a
 * successful result in noticeSource.
 */
package app.privacy

import uistate.EmptyState
import uistate.ErrorState
import uistate.Failure
import uistate.Success
import uistate.SuccessState

internal suspend fun loadSettingsSuspend(viewModelCallback: DisablePrivacyViewModel) {
    viewModelCallback.selectedState.value = EmptyState
    // On a failed fetch, noticeSource keeps whatever was stored earlier.
    viewModelCallback.selectedState.value = when (val data = viewModelCallback.repository.fetchConsents()) {
        is Success -> {
            viewModelCallback.noticeSource = data.data
            SuccessState(data.data)
        }
        is Failure -> ErrorState(data.exception)
    }
}
