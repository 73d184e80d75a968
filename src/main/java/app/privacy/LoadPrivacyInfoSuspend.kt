/*
 * Loads consent content into the view model's state. It sets EmptyState first so observers see a
 * reset while the suspending fetch runs, then sets a success or error state.
 */
package app.privacy

import uistate.EmptyState
import uistate.ErrorState
import uistate.Failure
import uistate.Success
import uistate.SuccessState

internal suspend fun loadPrivacyInfoSuspend(viewModelCallback: PrivacyStateViewModel) {
    viewModelCallback.state.value = EmptyState
    viewModelCallback.state.value = when (val padUrl = viewModelCallback.consentFetcher.fetch()) {
        is Success -> SuccessState(padUrl.data)
        is Failure -> ErrorState(padUrl.info)
    }
}
