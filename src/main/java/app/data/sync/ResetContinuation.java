/*
 * Records a suspended StationRepository.getRoute call; when resumed, invokeSuspend saves the
 * value, sets the sign bit of label and calls getRoute once more with itself.
 */
package app.data.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final StationRepository repository;

    public ResetContinuation(StationRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.label = Integer.MIN_VALUE | this.label;
        return this.repository.getRoute(null, null, this);
    }
}
