package app.myaddress.form

import com.google.android.gms.measurement.internal.C_2
import com.galrifen.android.myaddress.presentation.manage.MyAddressToastState
import app.error.NetworkError
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.Failure
import uistate.LoadingState
import uistate.Success

/**
 * Removes the current address by id. On success it posts DELETE_SUCCESS under
 * "KEY_RESULT_MANAGE_ADDRESS", then navigates up.
 */
internal suspend fun MyAddressManageViewModel.deleteAddressCoroutine() {
    try {
        setLoading(false)
        emitEvent(EmptyState)
        // A Failure is rethrown so the catch blocks below handle it.
        when (val result = repository.removeAddress(currentAddress().id)) {
            is Failure -> throw result.throwable
            is Success -> Unit
        }
        emitEvent(CategoryUiState(Unit))
        val navHost = getNavigator()
        navHost.postResult(MyAddressToastState.DELETE_SUCCESS, "KEY_RESULT_MANAGE_ADDRESS")
        navHost.navigateUp()
    } catch (cause: NetworkError) {
        C_2.j()
        setLoading(true)
        emitEvent(LoadingState(cause))
    } catch (cause: Throwable) {
        C_2.j()
        emitEvent(LoadingState(cause))
    }
}
