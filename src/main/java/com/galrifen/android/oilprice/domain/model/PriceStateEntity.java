package com.galrifen.android.oilprice.domain.model;

import Cg.a_2;

import Nf.c_2;

/**
 * No fields; name and declaration order are the only identity.
 */
public enum PriceStateEntity {
    UP,
    DOWN,
    NORMAL;

    private static final a_2 $ENTRIES = c_2.w(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
