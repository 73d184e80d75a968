/*
 * Removes the current address through the repository and reports progress as events. It emits an
 * empty event first. On success it emits a category event, posts a delete toast result and
 * navigates up. On failure it reports the error and emits a loading event carrying the cause. Only
 * network errors also set the loading flag to true, and cancellation is rethrown.
 */
package app.myaddress.form

import ui.CrashReporter
import com.galrifen.android.myaddress.presentation.manage.MyAddressToastState
import app.error.NetworkError
import kotlin.coroutines.cancellation.CancellationException
import app.navigation2.NavigationHandler
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.Failure
import uistate.LoadingState
import uistate.Success

internal suspend fun MyAddressManageViewModel.deleteAddressCoroutine() {
    try {
        setLoading(false)
        emitEvent(EmptyState)
        // A Failure result is rethrown so the catch blocks below handle it like any other thrown
        // error.
        when (val result = addressRepository.removeAddress(currentAddress().id)) {
            is Failure -> throw result.throwable
            is Success -> Unit
        }
        emitEvent(CategoryUiState(Unit))
        val navHost = repository as NavigationHandler
        navHost.postResult(MyAddressToastState.DELETE_SUCCESS, "KEY_RESULT_MANAGE_ADDRESS")
        navHost.navigateUp()
    } catch (cause: NetworkError) {
        CrashReporter.report(cause)
        setLoading(true)
        emitEvent(LoadingState(cause))
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Throwable) {
        CrashReporter.report(cause)
        emitEvent(LoadingState(cause))
    }
}
