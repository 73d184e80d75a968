/*
 * Holds the suspended state of RedemptionListFetcher.fetchRedemptionList: on resume it stores the
 * delivered value, flags the label and re-enters the fetch with itself.
 */
package com.galrifen.android.redemption.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadRedemptionContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final RedemptionListFetcher this$0;

    public LoadRedemptionContinuation(RedemptionListFetcher redemptionListFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = redemptionListFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Unlike the search continuations, this one passes itself as the last of the five
        // arguments.
        return this.this$0.fetchRedemptionList(null, 0, 0, null, this);
    }
}
