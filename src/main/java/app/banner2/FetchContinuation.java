/*
 * Saved state for suspending FocusRequesterCallback.fetch: L$0 and L$1 keep values across the
 * pause, and invokeSuspend records the result, marks label's sign bit and calls fetch again.
 */
package app.banner2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public FocusRequesterCallback L$0;
    public zg.j L$1;
    public Object result;
    public int label;
    public final FocusRequesterCallback this$0;

    public FetchContinuation(FocusRequesterCallback callback, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = callback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(this);
    }
}
