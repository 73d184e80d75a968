package com.galrifen.android.account.domain.usecase.termandcondition;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



import terms.TnCTypeCompanion;

public enum TnCType {
    APP_TNC,
    BCP_TNC;

    /**
     * Entries follow declaration order, APP_TNC then BCP_TNC.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final TnCTypeCompanion Companion = new TnCTypeCompanion();

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
