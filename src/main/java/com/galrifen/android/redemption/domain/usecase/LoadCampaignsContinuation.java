/*
 * Holds the suspended state of RedemptionListUseCase.getRedemptionHistory: on resume it records
 * the delivered value, flags the label and re-enters the history call with itself.
 */
package com.galrifen.android.redemption.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCampaignsContinuation extends ContinuationImpl {

    /**
     * Value or failure delivered on the last resume; getRedemptionHistory reads it after re-entry.
     */
    public Object result;
    public int label;
    public final RedemptionListUseCase this$0;

    public LoadCampaignsContinuation(RedemptionListUseCase redemptionListUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = redemptionListUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getRedemptionHistory(this);
    }
}
