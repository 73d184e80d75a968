/*
 * Zero-argument action over StationMapViewModel. Its mode chooses between an emptiness check and
 * creating one of two lazily started coroutines.
 */
package app.bottomsheet;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineStart;
import uistate.AddressSource;
import uistate.EmptyState;

public final class LandingStateAction implements Function0 {

    public final int mode;

    public final StationMapViewModel viewModel;

    public LandingStateAction(StationMapViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        StationMapViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                // True when either the result or the UI state is EmptyState. For example, a loaded
                // result together with an empty UI state still yields true.
                return Boolean.valueOf(((AddressSource) viewModel.get_result().getValue() instanceof EmptyState) || ((AddressSource) viewModel.get_ui().getValue() instanceof EmptyState));
            case 1:
                // A LAZY async returns a Deferred that does nothing until it is started or
                // awaited.
                return viewModel.async(CoroutineStart.LAZY, new SafeLoadCoroutine(viewModel, null));
            default:
                return viewModel.async(CoroutineStart.LAZY, new RouteSearchContinuation(viewModel, null));
        }
    }

}
