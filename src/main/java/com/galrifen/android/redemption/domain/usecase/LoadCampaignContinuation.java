/*
 * Holds the suspended state of RedemptionListUseCase.getRedemptionList: on resume it stores the
 * delivered value, flags the label and calls getRedemptionList again with itself.
 */
package com.galrifen.android.redemption.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCampaignContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final RedemptionListUseCase this$0;

    public LoadCampaignContinuation(RedemptionListUseCase redemptionListUseCase, ContinuationImpl continuation) {
        // Links to the caller's continuation, which receives the list result once the call
        // completes.
        super(continuation);
        this.this$0 = redemptionListUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getRedemptionList(this);
    }
}
