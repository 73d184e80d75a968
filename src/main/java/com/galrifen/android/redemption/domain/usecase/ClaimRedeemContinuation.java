/*
 * Holds the suspended state of RedemptionSearchUseCase.searchRedemptions: on resume it stores the
 * delivered value, flags the label and re-enters the search with itself.
 */
package com.galrifen.android.redemption.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClaimRedeemContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final RedemptionSearchUseCase this$0;

    public ClaimRedeemContinuation(RedemptionSearchUseCase redemptionSearchUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = redemptionSearchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Here the continuation is the third argument, not the last one, matching the order of
        // searchRedemptions' parameters.
        return this.this$0.searchRedemptions(0, 0, this, null, null);
    }
}
