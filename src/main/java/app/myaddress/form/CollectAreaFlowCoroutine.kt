package app.myaddress.form

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches deleteAddressCoroutine, stores the launcher for retry, and waits for it to finish.
 */
internal suspend fun MyAddressManageViewModel.collectArea() {
    val provider: () -> Job = { viewModelScope.launch { deleteAddressCoroutine() } }
    areaFlowProvider = provider
    provider.invoke().join()
}
