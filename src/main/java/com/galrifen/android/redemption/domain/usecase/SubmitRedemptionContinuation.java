/*
 * Holds the suspended state of RedemptionRemoteRepository.verifyOtpAndRedeem, with four texts and
 * an address kept across suspension; on resume it stores the value, flags the label and re-enters
 * verifyOtpAndRedeem.
 */
package com.galrifen.android.redemption.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.address2.UserAddress;

public final class SubmitRedemptionContinuation extends ContinuationImpl {

    /**
     * The saved texts and address carry verifyOtpAndRedeem's locals across suspensions and are
     * read back only after the method re-enters.
     */
    public String savedText;
    public UserAddress savedAddress;
    public String savedSecondText;
    public String savedThirdText;
    public String savedFourthText;
    public Object result;
    public int label;
    public final RedemptionRemoteRepository this$0;

    public SubmitRedemptionContinuation(RedemptionRemoteRepository redemptionRemoteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = redemptionRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verifyOtpAndRedeem(null, null, null, null, null, this);
    }
}
