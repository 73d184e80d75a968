/*
 * Makes sure memberLevel is filled before the base load runs. A known level goes straight to
 * reload. Otherwise the profile data is fetched, its level is stored, and then reload runs. Any
 * exception from the fetch, a Failure result or reload itself is caught together and turned into
 * error state.
 */
package app.redemption.ui3

import ui.CrashReporter
import app.error.NetworkError
import uistate.Failure
import uistate.Success
import app.profile.fetchData
import app.redemption.ui2.SetNoInternetState

// Loads the member level first when it is not known yet, then continues with the base load.
public suspend fun RedemptionViewModel.loadMemberLevel() {
    if (memberLevel.value != null) {
        reload()
    } else {
        runCatching {
            showFilterSheet.value = true
            val result = dataFlow.fetchData()
            // Reset before the result is checked, so it is already false when a Failure is
            // rethrown; onFailure resets it again for exceptions thrown by fetchData itself.
            showFilterSheet.value = false
            when (result) {
                is Failure -> throw result.error
                is Success -> {
                    val data = result.data
                    memberLevel.value = data.userMemberLevel
                    // Called inside runCatching, so an exception thrown synchronously by the base
                    // load also ends in onFailure.
                    reload()
                }
            }
        }.onFailure { throwable ->
            showFilterSheet.value = false
            CrashReporter.log()
            // A NetworkError also switches on the no-internet state; any other error only shows
            // the generic error.
            when (throwable) {
                is NetworkError -> {
                    setShowError(true)
                    onAction(SetNoInternetState(true))
                }
                else -> setShowError(true)
            }
        }
    }
}
