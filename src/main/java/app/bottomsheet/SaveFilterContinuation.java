/*
 * Resume frame for the suspending StationMapViewModel.saveFilter: it saves the resume result,
 * flags the label and calls saveFilter again with itself so the function picks up from that saved
 * state.
 */
package app.bottomsheet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveFilterContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StationMapViewModel viewModel;

    public SaveFilterContinuation(StationMapViewModel stationMapViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = stationMapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the call to saveFilter as a re-entry through this frame.
        this.label |= 0x80000000;
        return StationMapViewModel.saveFilter(this.viewModel, this);
    }
}
