/*
 * Reloads addresses by starting LaunchAddressAction with 1, storing the starter and job on the
 * view model and waiting, then publishes the selected address's id and a toast event.
 */
package address2

import com.galrifen.android.myaddress.presentation.manage.MyAddressToastState
import uistate.OneShotEvent

class ShowToastJob(
    private val viewModel: AddressViewModel,
    private val toastState: MyAddressToastState
) {

    suspend operator fun invoke() {
        // Start the reload, remember how it was started and wait for it.
        val jobStarter = LaunchAddressAction(viewModel, 1)
        viewModel.jobFactory = jobStarter
        val job = jobStarter.invoke()
        viewModel.job = job
        job.join()
        // Read after join, so the id comes from the reloaded data.
        val addressId = viewModel.getSelectedAddress().id
        viewModel.selectedAddressId.value = addressId
        viewModel.pendingResult.value = OneShotEvent(toastState)
    }
}
