package address2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineStart;

/**
 * Starts a LoadAddressesJob on the owner with the default coroutine start. Id 0 passes false, and
 * every other id passes true.
 */
public final class LaunchAddressAction implements Function0 {
    public final int id;
    public final AddressViewModel owner;

    @Override
    public final Object invoke() {
        LoadAddressesJob job;
        final AddressViewModel addressViewModel = owner;
        switch (id) {
            case 0:
                job = new LoadAddressesJob(addressViewModel, false, null);
                return addressViewModel.launch(CoroutineStart.DEFAULT, job);
            case 1:
                job = new LoadAddressesJob(addressViewModel, true, null);
                return addressViewModel.launch(CoroutineStart.DEFAULT, job);
            default:
                job = new LoadAddressesJob(addressViewModel, true, null);
                return addressViewModel.launch(CoroutineStart.DEFAULT, job);
        }
    }

    public LaunchAddressAction(AddressViewModel owner, int id) {
        this.id = id;
        this.owner = owner;
    }
}
