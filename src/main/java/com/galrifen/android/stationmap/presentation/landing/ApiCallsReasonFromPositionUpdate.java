/*
 * Package-private pair of constants, NONE and MOVE_TO_CURRENT_LOCATION, for position-update
 * handling, with a cached entries list.
 */
package com.galrifen.android.stationmap.presentation.landing;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



enum ApiCallsReasonFromPositionUpdate {
    NONE,
    MOVE_TO_CURRENT_LOCATION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
