/*
 * Suspended state for StationLocationRepository.fetchCoordinates, keeping the resume value in
 * result and the step in label; invokeSuspend stores the result, flags the label and calls
 * fetchCoordinates again with a null argument and this object, from which it resumes.
 */
package com.galrifen.android.stationmap.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoordinatesFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StationLocationRepository repository;

    public CoordinatesFetchContinuation(StationLocationRepository stationLocationRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = stationLocationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.label |= 0x80000000;
        return this.repository.fetchCoordinates(null, this);
    }
}
