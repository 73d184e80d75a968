/*
 * Suspended state of StationRepository.getStores: on resumption invokeSuspend records the incoming
 * value, flags label and calls getStores again with itself as the continuation.
 */
package app.data.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final StationRepository repository;

    public ClearContinuation(StationRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.label = Integer.MIN_VALUE | this.label;
        return this.repository.getStores(this);
    }
}
