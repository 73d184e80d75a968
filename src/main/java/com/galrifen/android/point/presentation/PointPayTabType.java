/*
 * Two pay-screen tabs with explicit indexes 0 and 1.
 */
package com.galrifen.android.point.presentation;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



public enum PointPayTabType {
    COLLECT_POINT(0),
    POINT_PAY(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set explicitly, so reordering the constants changes ordinal() but leaves this index as
     * written.
     */
    private final int tabIndex;

    PointPayTabType(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getTabIndex() {
        return tabIndex;
    }

}
