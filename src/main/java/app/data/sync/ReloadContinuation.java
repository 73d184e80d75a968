/*
 * Continuation for StationRepository.getStations: invokeSuspend keeps the incoming value, flags
 * label and re-enters getStations, passing itself.
 */
package app.data.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {

    /**
     * Mutable repository slot, separate from the final repository field that invokeSuspend calls.
     */
    public StationRepository savedRepository;
    public final StationRepository repository;
    public Object result;
    public int label;

    public ReloadContinuation(StationRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.label = Integer.MIN_VALUE | this.label;
        return this.repository.getStations(this);
    }
}
