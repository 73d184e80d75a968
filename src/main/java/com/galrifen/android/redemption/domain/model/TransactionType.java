/*
 * Transaction kinds, each with an int value equal to its ordinal (0 to 3) and a type text; ALL
 * alone has no type text.
 */
package com.galrifen.android.redemption.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



import app.redemption3.TransactionTypeParser;

public enum TransactionType {
    ALL(0, null),
    ACCRUAL(1, "ACCRUAL"),
    REDEMPTION(2, "REDEMPTION"),
    EXPIRED(3, "EXPIRED");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final TransactionTypeParser Companion = new TransactionTypeParser();
    private final int value;
    private final String type;

    TransactionType(int value, String type) {
        this.value = value;
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns null for ALL, so callers must handle a missing type; the other three return their
     * own constant name.
     */
    public final String getType() {
        return type;
    }

    public final int getValue() {
        return value;
    }

}
