/*
 * Holds the suspended state of RedemptionCodeUseCase.checkCode: on resume it stores the delivered
 * value, flags the label and calls checkCode again with itself as continuation.
 */
package com.galrifen.android.redemption.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadRedeemListContinuation extends ContinuationImpl {

    /**
     * Value or failure delivered on the last resume; checkCode reads it after re-entry.
     */
    public Object result;
    public int label;
    public final RedemptionCodeUseCase this$0;

    public LoadRedeemListContinuation(RedemptionCodeUseCase redemptionCodeUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = redemptionCodeUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkCode(null, this);
    }
}
