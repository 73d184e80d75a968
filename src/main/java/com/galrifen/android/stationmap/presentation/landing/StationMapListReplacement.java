/*
 * Two ordered constants, BODY then BUTTON; getEntries returns one list built once from values().
 */
package com.galrifen.android.stationmap.presentation.landing;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum StationMapListReplacement {
    BODY,
    BUTTON;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
