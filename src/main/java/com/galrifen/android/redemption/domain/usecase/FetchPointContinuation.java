/*
 * Holds the suspended state of RedemptionDetailFetcher.fetchRedemptionDetail: on resume it stores
 * the delivered value, flags the label and re-enters the fetch with itself.
 */
package com.galrifen.android.redemption.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPointContinuation extends ContinuationImpl {

    /**
     * Value or failure delivered on the last resume; the fetch reads it after re-entry.
     */
    public Object result;
    public int label;
    public final RedemptionDetailFetcher this$0;

    public FetchPointContinuation(RedemptionDetailFetcher redemptionDetailFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = redemptionDetailFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRedemptionDetail(null, this);
    }
}
