/*
 * Enumerates the places from which a station map detail view can be opened; getEntries hands back
 * one Kotlin entries list built once from values().
 */
package com.galrifen.android.stationmap.presentation;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



public enum MapDetailSource {
    FAVORITE,
    SUGGEST_SEARCH,
    SEARCH_RESULT,
    LANDING,
    HOME,
    TRIP_PLANNER,
    STORE_NEAR_ME,
    DEEPLINK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
