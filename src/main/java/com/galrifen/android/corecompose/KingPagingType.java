/*
 * Two paging item kinds, HEADER then CONTENT; getEntries returns one list built from values() when
 * the class loads.
 */
package com.galrifen.android.corecompose;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum KingPagingType {

    HEADER,
    CONTENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
