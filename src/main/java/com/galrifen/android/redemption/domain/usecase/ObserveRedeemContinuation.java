/*
 * Holds the suspended state of PointBalanceUseCaseImpl.fetchPointBalance: on resume it stores the
 * delivered value, flags the label and calls fetchPointBalance again with itself.
 */
package com.galrifen.android.redemption.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveRedeemContinuation extends ContinuationImpl {

    /**
     * Value or failure delivered on the last resume; fetchPointBalance reads it after re-entry.
     */
    public Object result;
    public int label;
    public final PointBalanceUseCaseImpl this$0;

    public ObserveRedeemContinuation(PointBalanceUseCaseImpl pointBalanceUseCaseImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pointBalanceUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPointBalance(this);
    }
}
