/*
 * Holds a paused StationRepository.getRegions call; resuming stores the value in result, sets the
 * top bit of label and calls getRegions again with this object.
 */
package app.data.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {

    public Object result;
    public final StationRepository repository;
    /**
     * Only its sign bit is changed by invokeSuspend; the rest is left as found.
     */
    public int label;

    public RefreshContinuation(StationRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.label = Integer.MIN_VALUE | this.label;
        return this.repository.getRegions(this);
    }
}
