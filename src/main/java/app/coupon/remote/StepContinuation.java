package app.coupon.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of CouponCountSource.getCount. owner is the instance the call resumes on.
 */
public final class StepContinuation extends ContinuationImpl {
    public final CouponCountSource owner;
    public Object result;
    public int flags;

    public StepContinuation(CouponCountSource source, ContinuationImpl continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the label so the suspend function resumes instead of starting over.
        this.flags |= 0x80000000;
        // Passing this continuation with the flagged label makes getCount resume instead of
        // restarting.
        return this.owner.getCount(this);
    }
}
