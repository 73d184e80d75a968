package com.galrifen.android.account.presentation.register;

import Cg.a_2;

import Nf.c_2;

public enum ConsentType {
    CONSENT,
    TERMS,
    PRIVACY;

    /**
     * Entries follow declaration order: CONSENT, TERMS, then PRIVACY.
     */
    private static final a_2 ENTRIES = c_2.w(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
