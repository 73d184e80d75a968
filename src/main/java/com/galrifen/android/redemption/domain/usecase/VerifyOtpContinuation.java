/*
 * Holds the suspended state of RedemptionRemoteRepository.verifyOtp: on resume it stores the
 * delivered value, flags the label and calls verifyOtp again with itself as continuation.
 */
package com.galrifen.android.redemption.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyOtpContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final RedemptionRemoteRepository this$0;

    public VerifyOtpContinuation(RedemptionRemoteRepository redemptionRemoteRepository, ContinuationImpl continuation) {
        // Links to the caller's continuation, which receives the verification outcome once
        // verifyOtp finishes.
        super(continuation);
        this.this$0 = redemptionRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verifyOtp(null, null, null, this);
    }
}
