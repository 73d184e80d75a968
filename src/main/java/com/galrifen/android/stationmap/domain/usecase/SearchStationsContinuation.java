/*
 * Suspended state for StationSearchUseCase.searchStations, where result holds the resume value and
 * label the step; invokeSuspend stores the result, flags the label and calls searchStations again
 * with null arguments and this object, from which it resumes.
 */
package com.galrifen.android.stationmap.domain.usecase;

import com.galrifen.android.stationmap.domain.model.filter.StationFilterState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import search.StationSearchParams;

public final class SearchStationsContinuation extends ContinuationImpl {
    /**
     * searchParams, filterState and flag keep values across the suspension so searchStations can
     * use them again after resuming.
     */
    public StationSearchParams searchParams;
    public StationFilterState filterState;
    public boolean flag;
    public Object result;
    public int label;
    public final StationSearchUseCase useCase;

    public SearchStationsContinuation(StationSearchUseCase stationSearchUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = stationSearchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.label |= 0x80000000;
        return this.useCase.searchStations(null, null, this);
    }
}
