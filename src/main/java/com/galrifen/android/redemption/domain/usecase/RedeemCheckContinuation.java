package com.galrifen.android.redemption.domain.usecase;

import Bg.c_2;

/**
 * Resume state for RedemptionDetailUseCaseImpl.fetchRedemptionDetail.
 */
public final class RedeemCheckContinuation extends c_2 {

    public Object result;
    public int label;
    public final RedemptionDetailUseCaseImpl this$0;

    public RedeemCheckContinuation(RedemptionDetailUseCaseImpl redemptionDetailUseCaseImpl, c_2 continuation) {
        super(continuation);
        this.this$0 = redemptionDetailUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // The null is a literal; the stored result and this object's label hold the state.
        return this.this$0.fetchRedemptionDetail(null, this);
    }
}
