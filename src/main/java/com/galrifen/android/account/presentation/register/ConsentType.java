/*
 * Three consent items, CONSENT, TERMS and PRIVACY, with no data. getEntries returns them as a raw,
 * untyped EnumEntries list.
 */
package com.galrifen.android.account.presentation.register;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



public enum ConsentType {
    CONSENT,
    TERMS,
    PRIVACY;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
