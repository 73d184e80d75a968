/*
 * Error codes for OTP verification, each holding a slash-separated code text under the "otp/"
 * prefix.
 */
package com.galrifen.android.redemption.domain.exception;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



public enum RedeemOtpVerifyErrorCode {
    OTP_INCORRECT("otp/incorrect-code"),
    OTP_TOO_MANY_WRONG_ATTEMPTS("otp/too-many-wrong-attempts"),
    OTP_ALREADY_VERIFIED_OR_EXPIRED("otp/already-verified-or-expired"),
    /**
     * Its code "otp/error" is also used by RedemptionRedeemErrorCode.OTP_GENERAL_ERROR, so the
     * text alone does not tell the two enums apart.
     */
    OTP_GENERAL_ERROR("otp/error");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String code;

    RedeemOtpVerifyErrorCode(String code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }

}
