/*
 * Holds the suspended state of RedemptionListUseCaseImpl.fetchRedemptionList: on resume it stores
 * the delivered value, flags the label and re-enters the list fetch with itself.
 */
package com.galrifen.android.redemption.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RedeemStatusContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final RedemptionListUseCaseImpl this$0;

    public RedeemStatusContinuation(RedemptionListUseCaseImpl redemptionListUseCaseImpl, ContinuationImpl continuation) {
        // Links to the caller's continuation, which receives the list result once
        // fetchRedemptionList completes.
        super(continuation);
        this.this$0 = redemptionListUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRedemptionList(null, this);
    }
}
