/*
 * Holds the suspended state of RedemptionPageUseCase.fetchPage: on resume it stores the delivered
 * value, flags the label and re-enters fetchPage with itself as the continuation.
 */
package com.galrifen.android.redemption.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CancelRedeemContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final RedemptionPageUseCase this$0;

    public CancelRedeemContinuation(RedemptionPageUseCase redemptionPageUseCase, ContinuationImpl continuation) {
        // Links to the caller's continuation, which receives the outcome once fetchPage finishes.
        super(continuation);
        this.this$0 = redemptionPageUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPage(null, null, this);
    }
}
