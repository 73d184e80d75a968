package com.galrifen.android.redemption.domain.exception;

import Cg.a_2;

import Nf.c_2;

/**
 * All codes share the "otp/" prefix. "otp/error" also appears in RedemptionRedeemErrorCode, so the
 * code alone does not identify the enum.
 */
public enum RedeemOtpVerifyErrorCode {
    OTP_INCORRECT("otp/incorrect-code"),
    OTP_TOO_MANY_WRONG_ATTEMPTS("otp/too-many-wrong-attempts"),
    OTP_ALREADY_VERIFIED_OR_EXPIRED("otp/already-verified-or-expired"),
    OTP_GENERAL_ERROR("otp/error");

    private static final a_2 $ENTRIES = c_2.w(values());
    private final String code;

    RedeemOtpVerifyErrorCode(String code) {
        this.code = code;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }

}
