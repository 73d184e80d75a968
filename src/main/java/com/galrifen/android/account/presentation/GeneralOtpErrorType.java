package com.galrifen.android.account.presentation;

import Cg.a_2;

import Nf.c_2;

public enum GeneralOtpErrorType {
    INCORRECT,
    EXPIRED;

    /**
     * Entries follow declaration order: INCORRECT first, then EXPIRED.
     */
    private static final a_2 ENTRIES = c_2.w(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
