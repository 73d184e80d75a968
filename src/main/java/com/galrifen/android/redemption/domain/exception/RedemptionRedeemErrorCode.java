package com.galrifen.android.redemption.domain.exception;

import Cg.a_2;

import Nf.c_2;

/**
 * OTP_GENERAL_ERROR reuses "otp/error" from RedeemOtpVerifyErrorCode; only OTP_TOO_MANY_REQUEST is
 * unique here.
 */
public enum RedemptionRedeemErrorCode {
    OTP_TOO_MANY_REQUEST("otp/too-many-requests"),
    OTP_GENERAL_ERROR("otp/error");

    private static final a_2 $ENTRIES = c_2.w(values());
    private final String code;

    RedemptionRedeemErrorCode(String code) {
        this.code = code;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }

}
