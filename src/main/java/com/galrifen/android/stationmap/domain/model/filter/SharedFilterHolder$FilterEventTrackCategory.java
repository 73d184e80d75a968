/*
 * Names the three filter tracking categories, QUICK_FILTER, FULL_FILTER and OIL_TYPE, with
 * getEntries returning them in that order.
 */
package com.galrifen.android.stationmap.domain.model.filter;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum SharedFilterHolder$FilterEventTrackCategory {
    QUICK_FILTER,
    FULL_FILTER,
    OIL_TYPE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
