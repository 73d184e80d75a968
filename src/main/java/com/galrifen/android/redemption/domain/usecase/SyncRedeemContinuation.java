package com.galrifen.android.redemption.domain.usecase;

import Bg.c_2;

/**
 * Resumes RedemptionRangeSearchUseCase.searchRedemptionsByRange.
 */
public final class SyncRedeemContinuation extends c_2 {

    public Object result;
    public int label;
    public final RedemptionRangeSearchUseCase this$0;

    public SyncRedeemContinuation(RedemptionRangeSearchUseCase redemptionRangeSearchUseCase, c_2 continuation) {
        super(continuation);
        this.this$0 = redemptionRangeSearchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // this goes third, after two literal zeros, and is followed by four nulls that carry no
        // data.
        return this.this$0.searchRedemptionsByRange(0, 0, this, null, null, null, null);
    }
}
