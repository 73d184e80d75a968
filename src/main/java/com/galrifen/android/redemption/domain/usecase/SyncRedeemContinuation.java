/*
 * Holds the suspended state of RedemptionRangeSearchUseCase.searchRedemptionsByRange: on resume it
 * stores the delivered value, flags the label and re-enters the range search with itself.
 */
package com.galrifen.android.redemption.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRedeemContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final RedemptionRangeSearchUseCase this$0;

    public SyncRedeemContinuation(RedemptionRangeSearchUseCase redemptionRangeSearchUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = redemptionRangeSearchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // The continuation is the third of seven arguments, following the two ints.
        return this.this$0.searchRedemptionsByRange(0, 0, this, null, null, null, null);
    }
}
