package com.galrifen.android.redemption.domain.usecase;

import Bg.c_2;

/**
 * Resume state for RedemptionPageUseCaseImpl.fetchRedemptionPage.
 */
public final class RedeemAmountContinuation extends c_2 {

    public Object result;
    public int label;
    public final RedemptionPageUseCaseImpl this$0;

    public RedeemAmountContinuation(RedemptionPageUseCaseImpl redemptionPageUseCaseImpl, c_2 continuation) {
        super(continuation);
        this.this$0 = redemptionPageUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // this goes third, after two literal zeros; the zeros and nulls carry no caller data.
        return this.this$0.fetchRedemptionPage(0, 0, this, null, null, null);
    }
}
