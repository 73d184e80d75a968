/*
 * Starts an address load in the owner's coroutine scope and returns its Job. Id 0 builds the
 * LoadAddressesJob with false and every other id with true; launchJob then runs that job's suspend
 * invoke with default start.
 */
package address2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineStart;

public final class LaunchAddressAction implements Function0<Job> {
    public final int id;
    public final AddressViewModel owner;

    @Override
    public final Job invoke() {
        LoadAddressesJob job;
        final AddressViewModel addressViewModel = owner;
        // Ids 1 and above, and negative ids, share the true path, so only exactly 0 selects false.
        switch (id) {
            case 0:
                job = new LoadAddressesJob(addressViewModel, false);
                return launchJob(addressViewModel, job);
            case 1:
                job = new LoadAddressesJob(addressViewModel, true);
                return launchJob(addressViewModel, job);
            default:
                job = new LoadAddressesJob(addressViewModel, true);
                return launchJob(addressViewModel, job);
        }
    }

    /** Launches the load job's suspend invoke in the owner's scope. */
    private static Job launchJob(AddressViewModel owner, LoadAddressesJob job) {
        return owner.launch(CoroutineStart.DEFAULT, (scope, continuation) -> job.invoke(continuation));
    }

    public LaunchAddressAction(AddressViewModel owner, int id) {
        this.id = id;
        this.owner = owner;
    }
}
