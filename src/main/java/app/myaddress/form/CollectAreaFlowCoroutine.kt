/*
 * Starts address deletion in the view model scope, saves that launcher as the retry action, and
 * suspends until the job finishes.
 */
package app.myaddress.form

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun MyAddressManageViewModel.deleteAddress() {
    val provider: () -> Job = { viewModelScope.launch { deleteAddressCoroutine() } }
    lastActionProvider = provider
    provider.invoke().join()
}
