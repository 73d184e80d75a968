/*
 * Two OTP error kinds, INCORRECT and EXPIRED, with no data. getEntries returns them as a raw,
 * untyped EnumEntries list.
 */
package com.galrifen.android.account.presentation;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



public enum GeneralOtpErrorType {
    INCORRECT,
    EXPIRED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
