package com.galrifen.android.redemption.domain.usecase;

import Bg.c_2;

/**
 * Resumes RedemptionSearchUseCase.searchRedemptions.
 */
public final class ClaimRedeemContinuation extends c_2 {

    public Object result;
    public int label;
    public final RedemptionSearchUseCase this$0;

    public ClaimRedeemContinuation(RedemptionSearchUseCase redemptionSearchUseCase, c_2 continuation) {
        super(continuation);
        this.this$0 = redemptionSearchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // this goes third, after two literal zeros; the trailing nulls carry no data.
        return this.this$0.searchRedemptions(0, 0, this, null, null);
    }
}
