/*
 * Error codes for the redeem request: two constants, each keyed by an "otp/" code text.
 */
package com.galrifen.android.redemption.domain.exception;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



public enum RedemptionRedeemErrorCode {
    OTP_TOO_MANY_REQUEST("otp/too-many-requests"),
    OTP_GENERAL_ERROR("otp/error");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Holds the full code text; "otp/too-many-requests" here is distinct from
     * "otp/too-many-wrong-attempts" in RedeemOtpVerifyErrorCode.
     */
    private final String code;

    RedemptionRedeemErrorCode(String code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }

}
