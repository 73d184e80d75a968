/*
 * Holds the suspended state of RedemptionCodeUseCase.getRedemptionConfig: on resume it records the
 * delivered value, flags the label and calls the method again with itself.
 */
package com.galrifen.android.redemption.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadUserContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final RedemptionCodeUseCase this$0;

    public LoadUserContinuation(RedemptionCodeUseCase redemptionCodeUseCase, ContinuationImpl continuation) {
        // Links to the caller's continuation, which receives the config result once the call
        // completes.
        super(continuation);
        this.this$0 = redemptionCodeUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getRedemptionConfig(this);
    }
}
