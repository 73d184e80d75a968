/*
 * Suspended state for GetStationUseCase.fetchStation, where result holds the resume value and
 * label the step; invokeSuspend stores the result, flags the label and calls fetchStation again
 * with null and this object, from which it resumes.
 */
package com.galrifen.android.stationmap.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GetStationUseCase useCase;

    public FetchStationContinuation(GetStationUseCase getStationUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = getStationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.label |= 0x80000000;
        return this.useCase.fetchStation(null, this);
    }
}
