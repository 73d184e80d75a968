/*
 * Two start-up states for the landing screen, NO_LOCATION and LOCATION_ALLOWED, with a cached
 * entries list.
 */
package com.galrifen.android.stationmap.presentation.landing;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



public enum InitializeStatus {
    NO_LOCATION,
    LOCATION_ALLOWED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
