/*
 * Suspended state for FilterLocationLoader.fetchProvinces, where result holds the resume value and
 * label the step; invokeSuspend stores the result, flags the label and calls fetchProvinces again,
 * passing only this object, from which it resumes.
 */
package com.galrifen.android.stationmap.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchProvincesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilterLocationLoader loader;

    public FetchProvincesContinuation(FilterLocationLoader filterLocationLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = filterLocationLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.label |= 0x80000000;
        return this.loader.fetchProvinces(this);
    }
}
