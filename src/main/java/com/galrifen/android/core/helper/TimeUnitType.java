/*
 * Names three time units, MINUTE, HOUR and DAY, with no attached values. Their ordinals rise from
 * 0 in that order.
 */
package com.galrifen.android.core.helper;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum TimeUnitType {
    MINUTE,
    HOUR,
    DAY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
