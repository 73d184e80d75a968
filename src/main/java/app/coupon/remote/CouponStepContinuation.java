/*
 * Resumption frame for CouponListSource.getCouponList: invokeSuspend stores the awaited value in
 * result, sets the resume bit in flags and re-enters getCouponList with this frame, passing null
 * and zeros for the other arguments.
 */
package app.coupon.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CouponStepContinuation extends ContinuationImpl {
    public final CouponListSource owner;
    public Object result;
    public int flags;

    public CouponStepContinuation(CouponListSource source, ContinuationImpl continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the label so the suspend function resumes instead of starting over.
        this.flags |= 0x80000000;
        return this.owner.getCouponList(null, 0, 0, this);
    }
}
