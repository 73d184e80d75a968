/*
 * Maps login failures to code strings read through getCode: DEFAULT, four request codes, three
 * verify codes and one account-deleted code.
 */
package com.galrifen.android.account.domain.login;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoginExceptionType {
    DEFAULT("default"),
    /**
     * Request and verify codes share numbers such as 90003 but differ in their path segment, so
     * LOGIN_REQUEST_90003 and LOGIN_VERIFY_90003 carry distinct strings.
     */
    LOGIN_REQUEST_50001("siebel/login-request-error-50001"),
    LOGIN_REQUEST_50002("siebel/login-request-error-50002"),
    LOGIN_REQUEST_90003("siebel/login-request-error-90003"),
    LOGIN_REQUEST_90004("siebel/login-request-error-90004"),
    ACCOUNT_DELETE("user/account-deleted"),
    LOGIN_VERIFY_90002("siebel/login-verify-error-90002"),
    LOGIN_VERIFY_90003("siebel/login-verify-error-90003"),
    LOGIN_VERIFY_90005("siebel/login-verify-error-90005");

    private final String code;
    private static final EnumEntries<LoginExceptionType> ENTRIES = EnumEntriesKt.enumEntries(LoginExceptionType.values());

    LoginExceptionType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public static EnumEntries<LoginExceptionType> getEntries() {
        return ENTRIES;
    }
}
