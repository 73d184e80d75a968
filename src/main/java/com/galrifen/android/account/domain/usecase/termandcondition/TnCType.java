/*
 * Two kinds of terms and conditions with no attached values. getEntries lists them in declaration
 * order.
 */
package com.galrifen.android.account.domain.usecase.termandcondition;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;


public enum TnCType {
    APP_TNC,
    BCP_TNC;

    private static final EnumEntries<TnCType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TnCType> getEntries() {
        return ENTRIES;
    }
}
