/*
 * Suspended state for fetchNearbyStores, where result holds the resume value and label the step;
 * invokeSuspend stores the result, flags the label and calls fetchNearbyStores again with null, 0
 * and this object, from which it resumes.
 */
package com.galrifen.android.stationmap.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NearbyStoresContinuation extends ContinuationImpl {
    /**
     * Integer and int values kept across the suspension for use after resuming.
     */
    public Integer boxedValue;
    public int intValue;
    public Object result;
    public int label;
    public final NearbyStoreUseCase useCase;

    public NearbyStoresContinuation(NearbyStoreUseCase nearbyStoreUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = nearbyStoreUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.label |= 0x80000000;
        return this.useCase.fetchNearbyStores(null, 0, this);
    }
}
