/*
 * Suspended state for GetStationListUseCase.fetchStationList, where result holds the resume value
 * and label the step; invokeSuspend stores the result, flags the label and calls fetchStationList
 * again with a null argument and this object, from which it resumes.
 */
package com.galrifen.android.stationmap.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStationListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GetStationListUseCase useCase;

    public FetchStationListContinuation(GetStationListUseCase getStationListUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = getStationListUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.label |= 0x80000000;
        return this.useCase.fetchStationList(null, this);
    }
}
