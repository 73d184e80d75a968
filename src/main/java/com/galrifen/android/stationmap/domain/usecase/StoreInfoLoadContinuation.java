/*
 * Suspended state for StationLocationRepository.loadStoreInfo, keeping the resume value in result
 * and the step in label; invokeSuspend stores the result, flags the label and calls loadStoreInfo
 * again with null arguments and this object, from which it resumes.
 */
package com.galrifen.android.stationmap.domain.usecase;

import com.galrifen.android.stationmap.domain.model.filter.StationFilterState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import search.StationSearchRepository;

public final class StoreInfoLoadContinuation extends ContinuationImpl {
    /**
     * searchRepository, text and filterState keep values across the suspension so loadStoreInfo
     * can use them again after resuming.
     */
    public StationSearchRepository searchRepository;
    public String text;
    public StationFilterState filterState;
    public Object result;
    public int label;
    public final StationLocationRepository repository;

    public StoreInfoLoadContinuation(StationLocationRepository stationLocationRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = stationLocationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.label |= 0x80000000;
        return this.repository.loadStoreInfo(null, null, null, this);
    }
}
