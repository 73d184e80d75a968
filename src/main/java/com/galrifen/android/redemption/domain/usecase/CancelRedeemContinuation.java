package com.galrifen.android.redemption.domain.usecase;

import Bg.c_2;

/**
 * Resumes RedemptionPageUseCase.fetchPage.
 */
public final class CancelRedeemContinuation extends c_2 {

    public Object result;
    public int label;
    public final RedemptionPageUseCase this$0;

    public CancelRedeemContinuation(RedemptionPageUseCase redemptionPageUseCase, c_2 continuation) {
        super(continuation);
        this.this$0 = redemptionPageUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Two literal nulls, then this; only this carries the resumed state.
        return this.this$0.fetchPage(null, null, this);
    }
}
