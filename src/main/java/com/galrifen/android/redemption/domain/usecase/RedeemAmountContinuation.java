/*
 * Holds the suspended state of RedemptionPageUseCaseImpl.fetchRedemptionPage: on resume it stores
 * the delivered value, flags the label and re-enters the page fetch with itself.
 */
package com.galrifen.android.redemption.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RedeemAmountContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final RedemptionPageUseCaseImpl this$0;

    public RedeemAmountContinuation(RedemptionPageUseCaseImpl redemptionPageUseCaseImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = redemptionPageUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // The continuation goes in as the third of six arguments, after the two ints.
        return this.this$0.fetchRedemptionPage(0, 0, this, null, null, null);
    }
}
