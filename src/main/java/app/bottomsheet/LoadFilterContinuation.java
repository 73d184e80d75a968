/*
 * Resume frame for the suspending StationMapViewModel.drainJobQueue: on resumption it saves the
 * incoming result, flags the label and calls drainJobQueue again with itself so the work continues
 * from the saved state.
 */
package app.bottomsheet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFilterContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StationMapViewModel viewModel;

    public LoadFilterContinuation(StationMapViewModel stationMapViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = stationMapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit lets drainJobQueue tell a resumption through this frame apart from a first
        // call.
        this.label |= 0x80000000;
        return StationMapViewModel.drainJobQueue(this.viewModel, this);
    }
}
