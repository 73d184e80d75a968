package app.async;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@code CurrentTimeFetcher.fetchCurrentTimeMillis}; re-enters it with the resume flag
 * set in {@code label}.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public final CurrentTimeFetcher owner;

    public SuspendContinuation(CurrentTimeFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit; label 1 becomes 0x80000001, keeping the
        // state number in the low bits.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchCurrentTimeMillis(this);
    }

    public Object result;

    public int label;
}
