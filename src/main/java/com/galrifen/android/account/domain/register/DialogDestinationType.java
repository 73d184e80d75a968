/*
 * Five places a dialog can lead to, with no attached values. getEntries lists them in declaration
 * order, with DEFAULT first.
 */
package com.galrifen.android.account.domain.register;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DialogDestinationType {
    DEFAULT,
    LOGIN,
    POP_BACK,
    RECOVERY,
    REGISTER;

    private static final EnumEntries<DialogDestinationType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DialogDestinationType> getEntries() {
        return ENTRIES;
    }
}
