/*
 * Resume frame for the suspending StationMapViewModel.runSearch: it stores the resume result and a
 * label, then re-enters runSearch with null arguments and itself so the call can continue from
 * that stored state.
 */
package app.bottomsheet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStationsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StationMapViewModel viewModel;

    public FetchStationsContinuation(StationMapViewModel stationMapViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = stationMapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells runSearch it is being re-entered from this frame, not called
        // fresh.
        this.label |= 0x80000000;
        return StationMapViewModel.runSearch(this.viewModel, null, null, this);
    }
}
