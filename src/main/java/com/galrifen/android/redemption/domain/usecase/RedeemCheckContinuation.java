/*
 * Holds the suspended state of RedemptionDetailUseCaseImpl.fetchRedemptionDetail: on resume it
 * stores the delivered value, flags the label and calls the detail fetch again with itself.
 */
package com.galrifen.android.redemption.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RedeemCheckContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final RedemptionDetailUseCaseImpl this$0;

    public RedeemCheckContinuation(RedemptionDetailUseCaseImpl redemptionDetailUseCaseImpl, ContinuationImpl continuation) {
        // Links to the caller's continuation, which receives the detail result once the fetch
        // finishes.
        super(continuation);
        this.this$0 = redemptionDetailUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRedemptionDetail(null, this);
    }
}
