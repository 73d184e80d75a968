/*
 * Reloads addresses by starting LaunchAddressAction with 2, storing the starter and job on the
 * view model and waiting for the job. It then selects addressKey, or the first loaded address when
 * the key is null, and clears the default address when addressKey was the default and that id is
 * no longer in the list. A toast event is published last.
 */
package address2

import com.galrifen.android.myaddress.presentation.manage.MyAddressToastState
import uistate.OneShotEvent

class SelectAddressJob(
    private val viewModel: AddressViewModel,
    private val addressKey: String?,
    private val toastState: MyAddressToastState
) {

    suspend operator fun invoke() {
        // Start the reload, remember how it was started and wait for it.
        val jobStarter = LaunchAddressAction(viewModel, 2)
        viewModel.jobFactory = jobStarter
        val job = jobStarter.invoke()
        viewModel.job = job
        job.join()

        // A null key falls back to the first address id; an empty list leaves the selection null.
        val selectedId = if (addressKey == null) {
            viewModel.addressList.firstOrNull()?.id
        } else {
            addressKey
        }
        viewModel.selectedAddressId.value = selectedId

        // Clear the default address when it no longer appears in the list.
        if (addressKey != null && addressKey == viewModel.getDefaultAddressId()) {
            val list = viewModel.addresses
            if (list.isEmpty()) {
                viewModel.defaultAddress.value = null
            } else {
                var found = false
                for (address in list) {
                    // The default id is fetched again on every comparison; the list is searched
                    // only when addressKey matched it at the check above.
                    if (address.id == viewModel.getDefaultAddressId()) {
                        found = true
                        break
                    }
                }
                if (!found) {
                    viewModel.defaultAddress.value = null
                }
            }
        }

        // The toast event is set after the selection and default updates, so observers see them
        // already applied.
        viewModel.pendingResult.value = OneShotEvent(toastState)
    }
}
