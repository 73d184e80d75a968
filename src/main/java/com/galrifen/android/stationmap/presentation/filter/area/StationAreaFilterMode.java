/*
 * Lists the two levels, PROVINCE and DISTRICT, for the station area filter, with a cached entries
 * list.
 */
package com.galrifen.android.stationmap.presentation.filter.area;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



public enum StationAreaFilterMode {
    PROVINCE,
    DISTRICT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
