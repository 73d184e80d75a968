/*
 * Suspended state for getDistanceInfo, where result holds the resume value and label the step;
 * invokeSuspend stores the result, flags the label and calls getDistanceInfo again with null
 * arguments and this object, from which it resumes.
 */
package com.galrifen.android.stationmap.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DistanceInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StationQueryUseCase useCase;

    public DistanceInfoContinuation(StationQueryUseCase stationQueryUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = stationQueryUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.label |= 0x80000000;
        return this.useCase.getDistanceInfo(null, null, this);
    }
}
