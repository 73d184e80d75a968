/*
 * Resume frame for the suspending StationMapViewModel.fetchCurrentLocation: it saves the resume
 * result, flags the label and calls fetchCurrentLocation again with itself so the function
 * continues where it left off.
 */
package app.bottomsheet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StationMapViewModel viewModel;

    public RefreshContinuation(StationMapViewModel stationMapViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = stationMapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the top bit set, fetchCurrentLocation treats this call as a resumption of the same
        // frame.
        this.label |= 0x80000000;
        return StationMapViewModel.fetchCurrentLocation(this.viewModel, this);
    }
}
