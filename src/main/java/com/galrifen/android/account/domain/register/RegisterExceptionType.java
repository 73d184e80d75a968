/*
 * Maps registration failures to code strings read through getCode: DEFAULT, seven request codes
 * and three verify codes.
 */
package com.galrifen.android.account.domain.register;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;


public enum RegisterExceptionType {
    /**
     * DEFAULT carries the plain string default, without the prefix and path shared by every other
     * code.
     */
    DEFAULT("default"),
    REGISTER_REQUEST_50001("siebel/register-request-error-50001"),
    REGISTER_REQUEST_50002("siebel/register-request-error-50002"),
    REGISTER_REQUEST_50003("siebel/register-request-error-50003"),
    REGISTER_REQUEST_50004("siebel/register-request-error-50004"),
    /**
     * The request and verify entries both use 90003. Their strings differ only in the request or
     * verify path segment, so each code string stays unique.
     */
    REGISTER_REQUEST_90003("siebel/register-request-error-90003"),
    REGISTER_REQUEST_90004("siebel/register-request-error-90004"),
    REGISTER_REQUEST_90009("siebel/register-request-error-90009"),
    REGISTER_VERIFY_90002("siebel/register-verify-error-90002"),
    REGISTER_VERIFY_90003("siebel/register-verify-error-90003"),
    REGISTER_VERIFY_90010("siebel/register-verify-error-90010");

    private final String code;
    private static final EnumEntries<RegisterExceptionType> ENTRIES = EnumEntriesKt.enumEntries(RegisterExceptionType.values());

    RegisterExceptionType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public static EnumEntries<RegisterExceptionType> getEntries() {
        return ENTRIES;
    }
}
