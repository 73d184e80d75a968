/*
 * Holds the suspended state of RedemptionCacheClearer.clearRedemptionCache: on resume it stores
 * the delivered value, flags the label and calls the method again with itself.
 */
package com.galrifen.android.redemption.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCouponContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final RedemptionCacheClearer this$0;

    public FetchCouponContinuation(RedemptionCacheClearer redemptionCacheClearer, ContinuationImpl continuation) {
        // Links to the caller's continuation, which receives the outcome once clearing finishes.
        super(continuation);
        this.this$0 = redemptionCacheClearer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearRedemptionCache(null, this);
    }
}
