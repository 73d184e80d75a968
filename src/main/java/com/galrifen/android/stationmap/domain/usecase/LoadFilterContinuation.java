/*
 * Suspended state for StationFilterLoader.loadFilter, where result holds the resume value and
 * label the step; invokeSuspend stores the result, flags the label and calls loadFilter again with
 * null and this object, from which it resumes.
 */
package com.galrifen.android.stationmap.domain.usecase;

import com.galrifen.android.stationmap.domain.model.filter.StationFilterState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFilterContinuation extends ContinuationImpl {
    /**
     * Keeps a StationFilterState across the suspension so loadFilter can read it again after
     * resuming.
     */
    public StationFilterState filterState;
    public Object result;
    public int label;
    public final StationFilterLoader loader;

    public LoadFilterContinuation(StationFilterLoader stationFilterLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = stationFilterLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.label |= 0x80000000;
        return this.loader.loadFilter(null, this);
    }
}
