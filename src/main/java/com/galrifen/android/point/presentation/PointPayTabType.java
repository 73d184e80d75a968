package com.galrifen.android.point.presentation;

import Cg.a_2;

import Nf.c_2;

/**
 * tabIndex is fixed per constant, so reordering the constants leaves indexes 0 and 1 unchanged.
 */
public enum PointPayTabType {
    COLLECT_POINT(0),
    POINT_PAY(1);

    private static final a_2 $ENTRIES = c_2.w(values());
    private final int tabIndex;

    PointPayTabType(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getTabIndex() {
        return tabIndex;
    }

}
