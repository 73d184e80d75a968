package com.galrifen.android.account.domain.register;

import Cg.a_2;

import Nf.c_2;

public enum DialogDestinationType {
    DEFAULT,
    LOGIN,
    POP_BACK,
    RECOVERY,
    REGISTER;

    /**
     * Entries follow declaration order; DEFAULT comes first, so its ordinal is zero.
     */
    private static final a_2 ENTRIES = c_2.w(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
