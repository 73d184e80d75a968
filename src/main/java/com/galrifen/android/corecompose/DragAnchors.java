/*
 * Declares two drag anchors, START and END; getEntries returns one list built from values() at
 * class load, in declaration order.
 */
package com.galrifen.android.corecompose;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DragAnchors {
    START,
    END;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
