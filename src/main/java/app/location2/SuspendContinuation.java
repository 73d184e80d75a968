/*
 * Keeps the label and the last result for FusedLocationSource.fetchLastLocation between
 * suspensions, and hands itself back to that method each time the coroutine resumes.
 */
package app.location2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final FusedLocationSource this$0;

    public SuspendContinuation(FusedLocationSource source, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Label is OR-ed with the sign bit rather than assigned, so its lower bits survive the
        // re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchLastLocation(this);
    }
}
