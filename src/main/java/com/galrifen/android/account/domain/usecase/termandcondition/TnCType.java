package com.galrifen.android.account.domain.usecase.termandcondition;

import Cg.a_2;

import Nf.c_2;

import terms.TnCTypeCompanion;

public enum TnCType {
    APP_TNC,
    BCP_TNC;

    /**
     * Entries follow declaration order, APP_TNC then BCP_TNC.
     */
    private static final a_2 ENTRIES = c_2.w(values());
    public static final TnCTypeCompanion Companion = new TnCTypeCompanion();

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
