/*
 * Holds a paused PlacesRepositoryImpl.autocomplete call; on resumption invokeSuspend keeps the
 * value, flags label and hands itself back to autocomplete.
 */
package app.data.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PlacesRepositoryImpl repository;

    public SaveContinuation(PlacesRepositoryImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.label = Integer.MIN_VALUE | this.label;
        return this.repository.autocomplete(null, null, this);
    }
}
