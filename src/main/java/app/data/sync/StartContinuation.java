/*
 * Paused StationRepository.getStation call: invokeSuspend saves the value it is resumed with, sets
 * the sign bit of label and re-enters getStation with this object.
 */
package app.data.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {

    public final StationRepository repository;
    public Object result;
    public int label;

    public StartContinuation(StationRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.label = Integer.MIN_VALUE | this.label;
        return this.repository.getStation(null, this);
    }
}
