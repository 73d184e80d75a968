/*
 * Saves the resume state for CacheClearer.clear. On resumption, invokeSuspend stores the incoming
 * value, marks the label as resuming, and re-enters clear with a null first argument and this
 * frame.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CacheClearer cacheClearer;

    public ClearContinuation(CacheClearer cacheClearer, ContinuationImpl continuation) {
        super(continuation);
        this.cacheClearer = cacheClearer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.cacheClearer.clear(null, this);
    }
}
