package com.galrifen.android.redemption.domain.usecase;

import Bg.c_2;

/**
 * Resume state for RedemptionRemoteRepository.verifyOtp.
 */
public final class VerifyOtpContinuation extends c_2 {

    public Object result;
    public int label;
    public final RedemptionRemoteRepository this$0;

    public VerifyOtpContinuation(RedemptionRemoteRepository redemptionRemoteRepository, c_2 continuation) {
        super(continuation);
        this.this$0 = redemptionRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Three literal nulls, then this; the argument order must match verifyOtp's parameters.
        return this.this$0.verifyOtp(null, null, null, this);
    }
}
