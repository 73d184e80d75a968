/*
 * Continuation object for LandingViewModel.fetchFromRepository: it keeps the owner, the last
 * resumed value and a label, and when resumed calls that method again, passing itself.
 */
package com.galrifen.android.stationmap.presentation.landing;

import coroutines.ContinuationBase;

public final class LandingFetchContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final LandingViewModel owner;

    public LandingFetchContinuation(LandingViewModel landingViewModel, ContinuationBase continuation) {
        super(continuation);
        owner = landingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags the continuation as resumed.
        this.label |= 0x80000000;
        return LandingViewModel.fetchFromRepository(this.owner, this);
    }
}
