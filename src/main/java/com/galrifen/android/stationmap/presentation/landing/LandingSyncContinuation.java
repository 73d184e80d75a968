/*
 * Continuation for LandingViewModel.applyFilterSelection that keeps the owner, resumed value,
 * label and two saved booleans, and re-enters that method with itself when resumed.
 */
package com.galrifen.android.stationmap.presentation.landing;

import coroutines.ContinuationBase;

public final class LandingSyncContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public boolean refresh;
    public boolean force;
    public final LandingViewModel owner;

    public LandingSyncContinuation(LandingViewModel landingViewModel, ContinuationBase continuation) {
        super(continuation);
        this.owner = landingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed.
        this.label |= 0x80000000;
        // Both boolean arguments are passed as false here; refresh and force are not read in this
        // class.
        return LandingViewModel.applyFilterSelection(this.owner, false, false, this);
    }
}
