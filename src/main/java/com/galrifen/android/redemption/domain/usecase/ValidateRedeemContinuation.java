/*
 * Holds the suspended state of RedemptionKeywordSearchUseCase.searchRedemptionsByKeyword: on
 * resume it stores the delivered value, flags the label and re-enters the keyword search with
 * itself.
 */
package com.galrifen.android.redemption.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateRedeemContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final RedemptionKeywordSearchUseCase this$0;

    public ValidateRedeemContinuation(RedemptionKeywordSearchUseCase redemptionKeywordSearchUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = redemptionKeywordSearchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // The continuation is the third of six arguments here, right after the two ints.
        return this.this$0.searchRedemptionsByKeyword(0, 0, this, null, null, null);
    }
}
