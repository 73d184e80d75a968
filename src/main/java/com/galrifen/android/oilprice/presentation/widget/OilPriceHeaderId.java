package com.galrifen.android.oilprice.presentation.widget;

import Cg.a_2;

import Nf.c_2;

/**
 * The last constant is FOUR, not FOURTH; ordinals run 0 to 3.
 */
public enum OilPriceHeaderId {
    FIRST,
    SECOND,
    THIRD,
    FOUR;

    private static final a_2 $ENTRIES = c_2.w(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
