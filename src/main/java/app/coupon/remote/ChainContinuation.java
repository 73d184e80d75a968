/*
 * Resumption frame for CouponDetailFetcher.fetchDetail: invokeSuspend stores the awaited value in
 * result, sets the resume bit in flags and calls fetchDetail again with 0 and this frame.
 */
package app.coupon.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public final CouponDetailFetcher owner;
    public Object result;
    public int flags;

    public ChainContinuation(CouponDetailFetcher fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the label so the suspend function resumes instead of starting over.
        this.flags |= 0x80000000;
        return this.owner.fetchDetail(0, this);
    }
}
