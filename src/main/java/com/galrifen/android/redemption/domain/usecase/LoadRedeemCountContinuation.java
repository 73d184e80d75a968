/*
 * Holds the suspended state of RedemptionCodeUseCase.checkCoupon: on resume it stores the
 * delivered value, flags the label and calls checkCoupon again with itself as continuation.
 */
package com.galrifen.android.redemption.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadRedeemCountContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final RedemptionCodeUseCase this$0;

    public LoadRedeemCountContinuation(RedemptionCodeUseCase redemptionCodeUseCase, ContinuationImpl continuation) {
        // Links to the caller's continuation, which receives the outcome once checkCoupon
        // finishes.
        super(continuation);
        this.this$0 = redemptionCodeUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkCoupon(null, this);
    }
}
