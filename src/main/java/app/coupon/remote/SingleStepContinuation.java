/*
 * Resumption frame for CouponSummarySource.getSummary: invokeSuspend stores the awaited value in
 * result, sets the resume bit in flags and calls getSummary again with this frame as its only
 * argument.
 */
package app.coupon.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleStepContinuation extends ContinuationImpl {
    public final CouponSummarySource owner;
    public Object result;
    public int flags;

    public SingleStepContinuation(CouponSummarySource source, ContinuationImpl continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the label so the suspend function resumes instead of starting over.
        this.flags |= 0x80000000;
        return this.owner.getSummary(this);
    }
}
