/*
 * Holds the suspended state of RedemptionRemoteRepository.submitRedemption, including two texts
 * and an address kept across suspension; on resume it stores the value, flags the label and
 * re-enters submitRedemption.
 */
package com.galrifen.android.redemption.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.address2.UserAddress;

public final class RedeemWithOtpContinuation extends ContinuationImpl {

    /**
     * These saved fields carry submitRedemption's locals across a suspension, so they must be
     * written before it suspends.
     */
    public String savedText;
    public UserAddress savedAddress;
    public String savedSecondText;
    public Object result;
    public int label;
    public final RedemptionRemoteRepository this$0;

    public RedeemWithOtpContinuation(RedemptionRemoteRepository redemptionRemoteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = redemptionRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitRedemption(null, null, null, this);
    }
}
