/*
 * Three price movement states with no payload; getEntries returns them in declaration order UP,
 * DOWN, NORMAL.
 */
package com.galrifen.android.oilprice.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



public enum PriceStateEntity {
    UP,
    DOWN,
    NORMAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
