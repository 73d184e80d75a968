/*
 * Keeps a paused PlacesRepositoryImpl.fetchLatLng call; invokeSuspend stores the value it resumes
 * with, sets the sign bit of label and calls fetchLatLng again, handing over itself.
 */
package app.data.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    /**
     * Value delivered on resumption, saved before re-entry.
     */
    public Object result;
    public int label;
    public final PlacesRepositoryImpl repository;

    public FetchContinuation(PlacesRepositoryImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.label = Integer.MIN_VALUE | this.label;
        return this.repository.fetchLatLng(null, this);
    }
}
