/*
 * Continuation state for EmergencyCallRepository.fetchEmergencyCalls. On resume it stores the
 * result and sets the sign bit of label, so the method recognizes a resumed call, then re-enters
 * the method with itself.
 */
package app.emergency;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmergencyCallRepository repository;

    public ResultContinuation(EmergencyCallRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchEmergencyCalls(this);
    }
}
