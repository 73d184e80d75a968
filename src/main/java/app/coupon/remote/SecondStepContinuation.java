/*
 * Resumption frame for CouponDetailSource.getCouponDetailByCode: invokeSuspend keeps the awaited
 * value, sets the resume bit in flags and calls getCouponDetailByCode again with null and this
 * frame.
 */
package app.coupon.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public final CouponDetailSource owner;
    /**
     * This class never reads or writes this field; it is carried across the suspension.
     */
    public CouponDetailSource pending;
    public Object result;
    public int flags;

    public SecondStepContinuation(CouponDetailSource source, ContinuationImpl continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the label so the suspend function resumes instead of starting over.
        this.flags |= 0x80000000;
        return this.owner.getCouponDetailByCode(null, this);
    }
}
