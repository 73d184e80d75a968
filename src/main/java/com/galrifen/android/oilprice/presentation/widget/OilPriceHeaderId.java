/*
 * Four header ids with no payload; FOUR is the last constant, and getEntries lists them in
 * declaration order.
 */
package com.galrifen.android.oilprice.presentation.widget;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



public enum OilPriceHeaderId {
    FIRST,
    SECOND,
    THIRD,
    FOUR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
